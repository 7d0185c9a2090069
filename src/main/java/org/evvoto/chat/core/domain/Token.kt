/*
 * Holds a token string with its lifetime in seconds and a base time in milliseconds. From these,
 * the absolute expiry instant is computed once at construction. Factory.withValue builds a new
 * Token from a different string but copies lifetime and base time, so the replacement keeps the
 * same expiry. Equality covers the string and both stored times.
 */
package org.evvoto.chat.core.domain

import org.zalretix.commons.zalretix_commons.helpers.formatDuration
import org.zalretix.commons.zalretix_commons.helpers.toLocalDateTime

class Token(
    val value: String,
    private val expireInSec: Long,
    private val currentTimeInMillis: Long
) {
    companion object Factory {
        fun Token.withValue(
            value: String
        ): Token = Token(
            value = value,
            expireInSec = this.expireInSec,
            currentTimeInMillis = this.currentTimeInMillis
        )
    }

    /**
     * The multiplication happens in Long, so 3600 seconds gives 3,600,000 ms.
     */
    private val expireInMillis: Long = 1_000 * expireInSec
    /**
     * A zero lifetime yields 0 instead of the base time. Otherwise, for example, base 1,000 ms
     * with 60 s gives 61,000.
     */
    val expireAtMillis = if (expireInSec != 0L) currentTimeInMillis + expireInMillis else 0L
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Token) return false

        if (value != other.value) return false
        if (expireInSec != other.expireInSec) return false
        if (currentTimeInMillis != other.currentTimeInMillis) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + expireInSec.hashCode()
        result = 31 * result + currentTimeInMillis.hashCode()
        return result
    }


    /**
     * expireInMillis is formatted as a duration, while the other times are converted to local
     * date-times. expireAtMillis is printed on two lines.
     */
    override fun toString(): String {
        return """
            value: $value
            expireInMillis: ${formatDuration(expireInMillis)}
            expireAtMillis: ${expireAtMillis.toLocalDateTime()}
            currentTime: ${currentTimeInMillis.toLocalDateTime()}
            expirationAt: ${expireAtMillis.toLocalDateTime()}
        """.trimIndent()
    }
}
