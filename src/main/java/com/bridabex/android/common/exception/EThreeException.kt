package com.bridabex.android.common.exception

/**
 * An EThree operation failed for a reason the SDK knows.
 */
open class EThreeException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
