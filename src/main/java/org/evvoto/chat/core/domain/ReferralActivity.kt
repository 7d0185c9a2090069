/*
 * Five fixed referral constants; each ordinal follows declaration order.
 */
package org.evvoto.chat.core.domain

enum class ReferralActivity {
    APP_DOWNLOAD_IOS,
    APP_DOWNLOAD_ANDROID,
    IGM_REGISTRATION,
    WF_ONBOARDING,
    WF_DASHBOARD,
}
