/*
 * Immutable pairing of a caller-supplied timestamp with a value of any type, including null.
 */
package org.evvoto.chat.core.domain

class TimestampValue<T>(
    val timestamp: Long,
    val value: T
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimestampValue<*>) return false

        if (timestamp != other.timestamp) return false
        // A null value equals another null value and hashes as 0, so TimestampValue(1, null)
        // equals TimestampValue(1, null).
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TimestampValue(timestamp=$timestamp, value=$value)"
    }
}
