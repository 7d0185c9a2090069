/*
 * Holds pending one-shot items (deeplinks, tokens, invitations, register and password links) with
 * one nullable preference slot per kind, each stored as Gson JSON through the encrypted model.
 * addConsumable fills or clears a slot, consumables reads the filled slots and drops stale
 * deeplinks, and consumeDeeplink or consumeToken empty a slot once it is handled. These calls
 * share state only through the stored slots.
 */
package org.evvoto.chat.core.entities

import com.chibatching.kotpref.PreferencesProvider
import com.chibatching.kotpref.gsonpref.gsonNullablePref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.evvoto.chat.core.api.Api

class ConsumablesManagerImpl(
    preferencesProvider: PreferencesProvider,
    val api: Api,
    val timeProvider: TimeProvider,
) : EncryptedKotprefModel(preferencesProvider), ConsumablesManager,
    Loggable by LoggableImpl("ConsumablesManagerImpl", false) {

    override val consumables: List<Consumable> get() {
        log("current consumalbes: $storedConsumables")
        return storedConsumables
            .filter {
                // Despite its name this is the current time. A deeplink with null expirationMillis
                // gives 0 and is kept; one stamped 11 minutes ago gives 660000, which is more than
                // 600000, so it is dropped.
                val creationTime = timeProvider.now()
                when (it) {
                    // deeplinks older than ten minutes are dropped
                    is Consumable.Deeplink -> creationTime - (it.expirationMillis
                        ?: creationTime) <= 10 * 60000
                    else -> true
                }

            }
    }

    /**
     * Empty slots are skipped, so the result has at most seven items, always in this fixed order.
     */
    private val storedConsumables: List<Consumable> get() = listOfNotNull(
        registerInvitationConsumable,
        registerConsumable,
        deeplinkConsumable,
        invitationConsumable,
        doiConsumable,
        forgotPasswordConsumable,
        appInvitationConsumable,
    )

    override fun addConsumable(consumable: Consumable) {
        log("setting consumable: $consumable")
        val mConsumable = consumable
        // A consumable whose required field is null clears that slot instead.
        when {
            mConsumable is Consumable.Deeplink -> deeplinkConsumable = mConsumable.takeUnless { it.deeplink == null }
            mConsumable is Consumable.DoiLink -> doiConsumable = mConsumable.takeUnless { it.url == null }
            mConsumable is Consumable.ForgotPassword -> forgotPasswordConsumable = mConsumable.takeUnless { it.token == null }
            mConsumable is Consumable.InvitationToken -> invitationConsumable = mConsumable.takeUnless { it.token == null }
            mConsumable is Consumable.RegisterLink -> registerConsumable = mConsumable.takeUnless { it.swtQrCode == null }
            mConsumable is Consumable.RegisterInvitationLink -> registerInvitationConsumable = mConsumable.takeUnless { it.swtQrCode == null || it.hint == null }
            mConsumable is Consumable.AppInvite -> appInvitationConsumable = mConsumable.takeUnless { it.referralId == null }
        }
    }

    /**
     * Only the deeplink strings are compared. The slot is cleared and true is returned on a match;
     * otherwise the slot is left as it is.
     */
    override fun consumeDeeplink(deeplink: Consumable.Deeplink) = if (deeplinkConsumable?.deeplink == deeplink.deeplink) {
        deeplinkConsumable = null; true
    } else false

    private var deeplinkConsumable by gsonNullablePref<Consumable.Deeplink>()

    private var invitationConsumable by gsonNullablePref<Consumable.InvitationToken>()

    private var doiConsumable by gsonNullablePref<Consumable.DoiLink>()

    private var forgotPasswordConsumable by gsonNullablePref<Consumable.ForgotPassword>()

    private var registerConsumable by gsonNullablePref<Consumable.RegisterLink>()

    private var registerInvitationConsumable by gsonNullablePref<Consumable.RegisterInvitationLink>()

    private var appInvitationConsumable by gsonNullablePref<Consumable.AppInvite>()

    /**
     * A null token does nothing.
     */
    override fun consumeToken(token: String?) {
        token?.let {
            // The coroutine is not tied to any caller's lifetime, so the function returns before
            // the API call finishes.
            GlobalScope.launch {
                api.confirmDoiLink(it)
                // A null url clears the slot through addConsumable. This runs only after
                // confirmDoiLink returns, so if that call throws, the slot keeps its value.
                addConsumable(Consumable.DoiLink(null, null))
            }
        }
    }

    companion object

}
