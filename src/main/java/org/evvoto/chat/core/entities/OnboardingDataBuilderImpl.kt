/*
 * Keeps onboarding data in memory. The initial values and reset produce the same token pair and an
 * id-less company, so a reset builder matches a new one.
 */
package org.evvoto.chat.core.entities

import org.evvoto.chat.core.domain.KeycloakTokens
import org.evvoto.chat.core.domain.Token

class OnboardingDataBuilderImpl : OnboardingDataBuilder {
    private val emptyToken = Token("", 0L, 0L)
    override var tokens = KeycloakTokens(emptyToken, emptyToken)
    override var company = OnboardingCompany()

    override fun reset() {
        tokens = KeycloakTokens(emptyToken, emptyToken)
        company = OnboardingCompany()
    }
}
