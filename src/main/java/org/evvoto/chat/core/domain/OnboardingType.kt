/*
 * Closed set of onboarding outcomes, two of which carry an optional code string.
 */
package org.evvoto.chat.core.domain

sealed class OnboardingType {
    object Terms: OnboardingType()
    data class NotOnWhitelist(val code: String?): OnboardingType()
    object Voucher: OnboardingType()
    data class Error(val code: String?): OnboardingType()
}
