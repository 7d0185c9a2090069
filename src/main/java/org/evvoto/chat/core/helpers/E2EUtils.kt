package org.evvoto.chat.core.helpers

import java.security.MessageDigest

object E2EUtils {

    /**
     * SHA-256 of the identifier as lowercase hex, so the same identifier always gives the same
     * value.
     */
    fun hashIdentifier(identifier: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(identifier.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
