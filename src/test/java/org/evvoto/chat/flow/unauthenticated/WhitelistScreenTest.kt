/*
 * Opens the onboarding error screen for an error code and checks that code's title, button text
 * and the link in its message.
 */
package org.evvoto.chat.flow.unauthenticated

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import de.evvoto.app.R
import org.evvoto.chat.flow.global.microsite.MicrositeFragment
import org.robolectric.Shadows.shadowOf
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.flow.unauthenticated.onboarding.whitelist.WhitelistError
import org.evvoto.chat.flow.unauthenticated.onboarding.whitelist.WhitelistFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** B6: the onboarding error screen that login opens for an error code. */
@RunWith(AppStartRunner::class)
class WhitelistScreenTest : SignInScreens() {

    @Test
    fun anInvalidTokenShowsItsOwnTitleAndButton() {
        // The app starts on the registration beginning, and the global action is taken from there.
        val host = open(R.id.registerBeginningFragment)
        // For this code, the screen is expected to show the string resources suffixed 399.
        host.topNav.navigate(NavGraphDirections.loginFragmentToOnboardingWhitelistFragment(WhitelistError("user:jwt_invalid:399")))
        idle()
        val screen = (host.screen as WhitelistFragment).binding
        assertEquals(host.getString(R.string.errorview_title_399), screen.screenTitle.text.toString())
        assertEquals(host.getString(R.string.errorview_ok_button_399), screen.buttonNext.text.toString())

        // The message's link opens the contact page.
        val text = screen.screenText.text as Spanned
        // The first ClickableSpan is clicked directly, since a span has no view of its own to
        // touch.
        text.getSpans(0, text.length, ClickableSpan::class.java).first().onClick(screen.screenText)
        idle()
        val page = (host.screen as MicrositeFragment).requireView().findViewById<WebView>(R.id.microsite)
        // The shadow WebView records the last URL loaded, which shows that MicrositeFragment
        // opened the contact page.
        assertEquals("https://www.company.example/#kontakt", shadowOf(page).lastLoadedUrl)
    }
}
