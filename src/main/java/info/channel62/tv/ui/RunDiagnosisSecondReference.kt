/*
 * Binds one AppViewModel into a no-argument function value whose invoke calls runDiagnosis, naming
 * the same method and signature as RunDiagnosisReference.
 */
package info.channel62.tv.ui

import info.channel62.tv.AppViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RunDiagnosisSecondReference(
	private val viewModel: AppViewModel,
) : FunctionReferenceImpl(0, viewModel, AppViewModel::class.java, "runDiagnosis", "runDiagnosis()V", 0), Function0<Unit> {
	override fun invoke() {
		viewModel.runDiagnosis()
	}
}
