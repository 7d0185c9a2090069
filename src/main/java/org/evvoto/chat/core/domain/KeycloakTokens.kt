/*
 * Pairs an access and a refresh token, with equality, hash and text built from those two tokens
 * only.
 */
package org.evvoto.chat.core.domain

class KeycloakTokens(
    val accessToken: Token,
    val refreshToken: Token
) {
    /**
     * Same object as accessToken, so leaving it out of equals changes nothing.
     */
    val onboardingToken: Token = accessToken

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeycloakTokens) return false

        if (accessToken != other.accessToken) return false
        if (refreshToken != other.refreshToken) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accessToken.hashCode()
        // Multiplying by 31 makes order matter, so swapped tokens usually hash differently.
        result = 31 * result + refreshToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "KeycloakTokens(accessToken=$accessToken, refreshToken=$refreshToken)"
    }
}
