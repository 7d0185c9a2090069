/*
 * Holds the company and tokens gathered across onboarding; reset clears them.
 */
package org.evvoto.chat.core.entities

import org.evvoto.chat.core.domain.KeycloakTokens

interface OnboardingDataBuilder {
    val company: OnboardingCompany
    var tokens : KeycloakTokens
    fun reset()
}
