/*
 * Declares four recovery actions, from doing nothing to giving up.
 */
package info.channel62.tv

enum class RecoveryAction { NONE, REOPEN, REBUILD, GIVE_UP }
