/*
 * Sorts reminders by their start value, earliest first.
 */
package info.channel62.tv.data

import java.util.Comparator

class ReminderStartComparator : Comparator<Reminder> {
    /**
     * Equal starts compare as 0, so they count as a tie.
     */
    override fun compare(a: Reminder, b: Reminder): Int = compareValues(a.start, b.start)
}
