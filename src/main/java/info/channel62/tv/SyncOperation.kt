/*
 * Immutable snapshot of a sync session that SyncCoordinator compares with its current state.
 */
package info.channel62.tv

data class SyncOperation(
    val key: String,
    val generation: Long,
    val localRevision: Long,
)
