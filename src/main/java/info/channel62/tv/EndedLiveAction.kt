/*
 * What to do when a live stream ends: nothing, reopen, or give up.
 */
package info.channel62.tv

enum class EndedLiveAction {
    NONE,
    REOPEN,
    GIVE_UP,
}
