/*
 * Maps consent and onboarding term type keys to the drawable shown beside each term. The mapping
 * lives in a companion function, so callers need no presenter instance.
 */
package org.evvoto.chat.presenters

import de.evvoto.app.R

import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl

class GdprPresenter: Loggable by LoggableImpl("GdprPresenter", false) {

    companion object {
        /**
         * Keys are matched exactly and case-sensitively. A null or unknown key falls back to the
         * same icon as ONBOARDING_WELCOME_TERMS_CHAT, so the function always returns a drawable.
         */
        fun getTermsIcon(type: String?): Int {
            return when (type) {
                "ONBOARDING_WELCOME_TERMS_PROFILE" ->  R.drawable.ic_terms6
                "ONBOARDING_WELCOME_TERMS_ZALVOTOR" ->  R.drawable.ic_terms7
                "GDPR_CONSENT_PEOPLE" ->  R.drawable.union_status
                "ONBOARDING_WELCOME_TERMS_CHAT_ENCRYPTED" ->  R.drawable.ic_terms9
                "ONBOARDING_WELCOME_TERMS_UNION_MEMBER" ->  R.drawable.ic_terms2
                "ONBOARDING_WELCOME_TERMS_UNION_STATUS" ->  R.drawable.ic_terms4
                "GDPR_CONSENT_VISIBILITY" ->  R.drawable.chat
                "ONBOARDING_WELCOME_TERMS_CHAT" ->  R.drawable.ic_terms1
                "ONBOARDING_WELCOME_TERMS_ROOM" ->  R.drawable.ic_terms5
                "ONBOARDING_WELCOME_TERMS_DEVICES" ->  R.drawable.ic_terms10
                "ONBOARDING_WELCOME_TERMS_GDPR_MEMBER" ->  R.drawable.ic_terms3
                "ONBOARDING_WELCOME_TERMS_VIRGIL_SECURITY" ->  R.drawable.ic_terms8
                else -> R.drawable.ic_terms1
            }
        }
    }
}
