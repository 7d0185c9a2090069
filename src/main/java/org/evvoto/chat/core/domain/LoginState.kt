/*
 * Models the two login outcomes: logged in with a locale, or onboarding of a given type. Each
 * variant writes value equality by hand over its single field.
 */
package org.evvoto.chat.core.domain

import java.util.Locale

sealed class LoginState {
    class LoggedIn(
        val locale: Locale
    ) : LoginState() {
        /**
         * Two LoggedIn states are equal exactly when their locales are equal, so a new instance
         * with an equal Locale counts as the same state.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoggedIn) return false

            if (locale != other.locale) return false

            return true
        }

        override fun hashCode(): Int {
            return locale.hashCode()
        }

        override fun toString(): String {
            return "LoggedIn(locale=$locale)"
        }
    }

    class Onboarding(
        val onboardingType: OnboardingType
    ) : LoginState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Onboarding) return false

            if (onboardingType != other.onboardingType) return false

            return true
        }

        /**
         * Hashes only onboardingType, consistent with equals comparing only that field.
         */
        override fun hashCode(): Int {
            return onboardingType.hashCode()
        }

        override fun toString(): String {
            return "Onboarding(onboardingType=$onboardingType)"
        }
    }
}
