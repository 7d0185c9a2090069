package org.evvoto.chat.helpers

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import de.evvoto.app.R

/*
 * Set-up of the list screens (FragmentStaticDynamicBinding): their toolbar is an item of the static
 * list, their loading overlay the included progress_big.
 */

/** Hides the activity's action bar, where its theme has one, so the list's toolbar is the only one. */
fun Fragment.setupToolbar() {
    (activity as? AppCompatActivity)?.supportActionBar?.hide()
}

/** The blocking loading overlay starts hidden; the view model's loading state shows it. */
fun Fragment.setUpLoadingOverlay() {
    view?.findViewById<View>(R.id.progress_big)?.isVisible = false
}
