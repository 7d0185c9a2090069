package org.evvoto.chat.flow.unauthenticated.login

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.yariksoffice.lingver.Lingver
import java.util.Locale

/**
 * Creates and destroys a throwaway [WebView] before the locale is stored and applied through [Lingver].
 */
fun setLocale(activity: FragmentActivity, locale: Locale) {
    // Order matters: any locale change caused by creating the WebView happens before Lingver
    // applies locale.
    WebView(activity).destroy()
    Lingver.getInstance().setLocale(activity, locale)
}

/**
 * Applies the signed-in user's language. The authenticated graph itself opens when
 * [AuthViewModel.isAuthenticated] turns true.
 */
fun FragmentActivity.navigateToLoggedIn(locale: Locale) = setLocale(this, locale)
