/*
 * Attempt number and delay default to zero when an action carries none.
 */
package info.channel62.tv

data class EndedLiveDecision(
    val action: EndedLiveAction,
    val attempt: Int = 0,
    val delayMs: Long = 0L,
)
