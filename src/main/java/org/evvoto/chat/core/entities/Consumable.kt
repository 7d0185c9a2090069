/*
 * Models incoming tokens and links as a sealed hierarchy, so a when over Consumable can cover each
 * subtype, and most fields are nullable.
 */
package org.evvoto.chat.core.entities

import org.evvoto.chat.core.domain.ReferralActivity

sealed class Consumable {
    data class ForgotPassword(
        val token: String?
    ): Consumable()
    data class InvitationToken(
        val token: String?,
        val emailHint: String?
    ): Consumable()
    data class RegisterLink(
        val swtQrCode: String?,
        val hint: String?
    ): Consumable()
    data class RegisterInvitationLink(
        val swtQrCode: String?,
        val hint: String?
    ): Consumable()

    /**
     * Pairs a referral id with the referral activities recorded as handled.
     */
    data class AppInvite(
        val referralId: Int?,
        val handledActivities: List<ReferralActivity>
    ): Consumable()

    data class DoiLink(
        val url: String?,
        val hint: String?
    ): Consumable()

    data class Deeplink(
        val deeplink: String?,
        val expirationMillis: Long?
    ) : Consumable() {
        /**
         * The empty companion lets extension functions be declared on Deeplink itself.
         */
        companion object
    }
}
