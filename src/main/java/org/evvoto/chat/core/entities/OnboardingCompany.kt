/*
 * Holds a company id for onboarding, null when none is set.
 */
package org.evvoto.chat.core.entities

data class OnboardingCompany(
    val id: Int? = null
)
