/*
 * Hands out snapshots of a sync session (key, generation, local revision) and later checks whether
 * a snapshot still matches. Each begin or end bumps the generation and zeroes the revision, so all
 * earlier snapshots stop matching.
 */
package info.channel62.tv

class SyncCoordinator {
    private var key: String? = null
    private var generation = 0L
    private var localRevision = 0L


    fun begin(newKey: String) {
        generation += 1
        key = newKey
        localRevision = 0
    }

    fun end() {
        generation += 1
        key = null
        localRevision = 0
    }

    fun localChanged() {
        if (key != null) localRevision += 1
    }

    fun operation(): SyncOperation? {
        val current = key ?: return null
        return SyncOperation(current, generation, localRevision)
    }

    fun isSameSession(operation: SyncOperation): Boolean =
        key == operation.key && generation == operation.generation

    fun isCurrent(operation: SyncOperation): Boolean =
        isSameSession(operation) && localRevision == operation.localRevision

    /**
     * True only within the same session when local edits came after the snapshot, e.g. snapshot
     * revision 2 against current 3.
     */
    fun hasNewerLocalRevision(operation: SyncOperation): Boolean =
        isSameSession(operation) && localRevision > operation.localRevision
}
