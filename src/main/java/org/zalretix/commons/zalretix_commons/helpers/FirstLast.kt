package org.zalretix.commons.zalretix_commons.helpers

/** First and Last value of a stream to detect changes
 */
data class FirstLast<T>(val init: T, val last: T) {
    /**
     * Compares with equals, so a value that returns to init counts as unchanged.
     */
    val hasChanged get() = last != init
}
