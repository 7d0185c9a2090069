/*
 * Pairs an access Token with a refresh Token. Two Tokens are equal only when both members are
 * equal by string, lifetime and base time.
 */
package org.evvoto.chat.core.domain

class Tokens(
    val accessToken: Token,
    val refreshToken: Token
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tokens) return false

        if (accessToken != other.accessToken) return false
        if (refreshToken != other.refreshToken) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the access hash, then the refresh hash, with factor 31, matching the fields equals
        // compares.
        var result = accessToken.hashCode()
        result = 31 * result + refreshToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "Tokens(accessToken=$accessToken, refreshToken=$refreshToken)"
    }
}
