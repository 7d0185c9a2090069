/*
 * Wraps an item with the millisecond wall-clock time it was captured, which defaults to the moment
 * of construction.
 */
package org.evvoto.chat.core.domain

class Snapshot<T>(
    val item: T,
    val timestamp: Long = System.currentTimeMillis()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Snapshot<*>) return false

        // Both item and timestamp must match, so two snapshots of an equal item taken at different
        // milliseconds are unequal.
        if (item != other.item) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = item?.hashCode() ?: 0
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "Snapshot(item=$item, timestamp=$timestamp)"
    }
}
