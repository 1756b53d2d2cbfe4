/*
 * Binds one AppViewModel into a no-argument function value whose invoke calls
 * updateDownloadAbbrechen; arity 0 and the descriptor "()V" describe that target.
 */
package info.channel62.tv.ui

import info.channel62.tv.AppViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class UpdateDownloadAbbrechenReference(
	private val viewModel: AppViewModel,
) : FunctionReferenceImpl(0, viewModel, AppViewModel::class.java, "updateDownloadAbbrechen",
    "updateDownloadAbbrechen()V", 0), Function0<Unit> {
	override fun invoke() {
		viewModel.updateDownloadAbbrechen()
	}
}
