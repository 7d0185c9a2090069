/*
 * Turns a pending web link confirmation into navigation or a warning dialog. The observer is bound
 * to the fragment's view lifecycle, and null models are ignored. Each other model clears the
 * pending confirmation first. Https links then open the microsite screen, while any other url gets
 * an alert whose positive button opens the link through WebLinkOpenClickListener.
 */
package org.evvoto.chat.helpers

import android.app.AlertDialog
import android.graphics.Typeface
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.norsavex.DialogClickListener
import com.norsavex.WebLinkOpenClickListener
import org.zalretix.commons.zalretix_commons.helpers.dpToPx
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.isHttpsUrl
import org.evvoto.chat.flow.global.microsite.MicrositeArgs
import org.evvoto.chat.flow.global.microsite.MicrositeType

fun WebLinkNavigationViewModel.observeWebLinkConfirmation(fragment: Fragment, navController: NavController) {
    confirmationDialog.observe(fragment.viewLifecycleOwner) { model ->
        val ctx = fragment.requireContext()
        val textView = TextView(fragment.requireContext())

        model?.run {
            // The model is held by this run block, so clearing the pending value first leaves the
            // url and texts used below intact.
            this@observeWebLinkConfirmation.clearConfirmation()

            // Https urls skip the warning and go straight to the microsite screen with a Url type.
            if (this.url.isHttpsUrl()) {
                //Navigate to https url
                navController.navigate(
                    NavGraphDirections.globalMicrosite(
                        MicrositeArgs(
                            null,
                            MicrositeType.Url(this.url)
                        )
                    )
                )
            } else {
                //show warning message and skip or abort navigation
                textView.apply {
                    text = title?.resolve(ctx)
                    textSize = 16f
                    setTypeface(null, Typeface.BOLD)
                    gravity = Gravity.START
                    // 24 dp, converted to pixels, pads every side of the title.
                    24.dpToPx().also {
                        setPadding(it, it, it, it)
                    }
                    text = title?.resolve(ctx)
                }.also {
                    AlertDialog.Builder(ctx)
                        .setCustomTitle(it)
                        .setMessage(message.resolve(ctx))
                        .setPositiveButton(
                            positive.title?.resolve(ctx),
                            WebLinkOpenClickListener(this, ctx)
                        )
                        .setNegativeButton(
                            negative.title?.resolve(ctx),
                            DialogClickListener(this, 2)
                        )
                        .setCancelable(cancellable)
                        .show()
                }
            }
        }
    }
}

/**
 * Same as observeWebLinkConfirmation, with the fragment as receiver.
 */
fun Fragment.observeWebLinkNavigation(navController: NavController, viewModel: WebLinkNavigationViewModel) =
    viewModel.observeWebLinkConfirmation(this, navController)
