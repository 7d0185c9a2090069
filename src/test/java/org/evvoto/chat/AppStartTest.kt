/*
 * Drives MainActivity through Robolectric under AppStartRunner and checks where a cold start
 * lands. It covers the first navigation destination, the dialogs shown on a rooted or unlocked
 * device, and the consumables that incoming VIEW links leave in consumablesManager. Every test
 * goes through start(), which builds the activity with an optional intent, brings it to resumed
 * and drains the main looper so routing has settled before any assertion. Starts within one test
 * share the app's state, so a later start sees what an earlier one stored.
 */
package org.evvoto.chat

import android.app.KeyguardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.navigation.Navigation
import de.evvoto.app.R
import org.evvoto.chat.core.entities.Consumable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog

/**
 * The app starts as Android starts it: the manifest's MainApplication builds the Hilt component,
 * MainActivity is injected by it and routes the cold start.
 */
@RunWith(AppStartRunner::class)
class AppStartTest {

    private fun start(intent: Intent? = null): MainActivity {
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)
        // setup() runs create, start, postCreate, resume and visible. The idle after it lets
        // posted navigation and dialogs run.
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun MainActivity.topDestination() =
        Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination?.id

    @Test
    fun firstRunShowsTheLandingScreen() {
        assertEquals(R.id.landingFragment, start().topDestination())
    }

    @Test
    fun signedOutStartAfterTheFirstRunShowsLogin() {
        // The first start ends the first run, so the second start in the same test routes to login
        // instead of the landing screen.
        start()
        assertEquals(R.id.loginFragment, start().topDestination())
    }

    /** A6: a rooted device (a build signed with test keys) and one without a screen lock are blocked; a user's phone is not. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun rootedOrUnlockedDeviceIsBlocked() {
        val app = RuntimeEnvironment.getApplication()
        var screen: Int? = null
        fun dialogsOfAStart(): List<String> {
            // The dialog count is taken before the start, so only dialogs shown by this start are
            // returned. Dialogs from earlier starts stay in ShadowDialog's list.
            val shown = ShadowDialog.getShownDialogs().size
            screen = start().topDestination()
            // Only dialogs still showing count. The !! fails the test if a dialog has no message
            // view.
            return ShadowDialog.getShownDialogs().drop(shown).filter { it.isShowing }.map { it.findViewById<TextView>(android.R.id.message)!!.text.toString() }
        }
        // AppStartRunner set release-keys and a secure keyguard, so the first start shows no
        // dialog and lands on the landing screen.
        assertEquals(emptyList<String>(), dialogsOfAStart())
        assertEquals(R.id.landingFragment, screen)
        // With only the tags changed and the lock still secure, the root message alone is
        // expected.
        ShadowBuild.setTags("test-keys")
        assertEquals(listOf(app.getString(R.string.rootcheck_message)), dialogsOfAStart())
        ShadowBuild.setTags("release-keys")
        // The tags go back to release-keys first, so only the missing screen lock is seen and the
        // device-auth message appears alone.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(false)
        assertEquals(listOf(app.getString(R.string.error_device_auth)), dialogsOfAStart())
    }

    private fun linkIntent(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link))

    @Test
    fun registerLinkIsKeptForTheSignUp() {
        val activity = start(linkIntent("https://app.chat-service.example/register?swt_qrcode=qr1&hint=a%40b.example"))
        assertTrue(activity.consumablesManager.consumables.contains(Consumable.RegisterLink("qr1", "a@b.example")))
    }

    @Test
    fun invitationPathCarriesItsToken() {
        // The path segment after einladung becomes the token tok7, and the hint query value
        // becomes x.
        val activity = start(linkIntent("https://app.chat-service.example/einladung/tok7?hint=x"))
        assertTrue(activity.consumablesManager.consumables.contains(Consumable.InvitationToken("tok7", "x")))
    }

    @Test
    fun forgotPasswordLinkKeepsItsDoiToken() {
        val activity = start(linkIntent("https://app.chat-service.example/doi?doiUseCase=forgotPassword&doiToken=d1"))
        assertTrue(activity.consumablesManager.consumables.contains(Consumable.ForgotPassword("d1")))
    }

    @Test
    fun onlyTheAppSchemeIsKeptAsDeeplink() {
        val kept = start(linkIntent("evvoto://app.spaces/42")).consumablesManager.consumables
        assertTrue(kept.any { it is Consumable.Deeplink && it.deeplink == "evvoto://app.spaces/42" })
        // An https link to another host must not be stored as a Deeplink with that text. Other
        // consumables made from it are not checked.
        val other = start(linkIntent("https://elsewhere.example/42")).consumablesManager.consumables
        assertTrue(other.none { it is Consumable.Deeplink && it.deeplink == "https://elsewhere.example/42" })
    }
}
