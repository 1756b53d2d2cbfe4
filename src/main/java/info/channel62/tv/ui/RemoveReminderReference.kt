/*
 * Binds one AppViewModel into a function value taking a Reminder; invoke hands it to
 * removeReminder, and the signature names that class by its full JVM path.
 */
package info.channel62.tv.ui

import info.channel62.tv.AppViewModel
import info.channel62.tv.data.Reminder
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RemoveReminderReference(
	private val viewModel: AppViewModel,
) : FunctionReferenceImpl(1, viewModel, AppViewModel::class.java, "removeReminder",
    "removeReminder(Linfo/channel62/tv/data/Reminder;)V", 0), Function1<Reminder, Unit> {
	override fun invoke(reminder: Reminder) {
		viewModel.removeReminder(reminder)
	}
}
