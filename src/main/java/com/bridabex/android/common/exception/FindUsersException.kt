package com.bridabex.android.common.exception

/**
 * Looking up users' cards failed; description tells why.
 */
class FindUsersException(
    val description: Description,
    message: String,
    cause: Throwable? = null
) : EThreeException(message, cause) {

    enum class Description {
        CARD_WAS_NOT_FOUND
    }
}
