/*
 * Handles a click on a back or close control by mode, casting the target to the type that mode
 * expects. Most modes hide the keyboard and then navigate up from the fragment. The others close
 * an image viewer, finish an app update, pop the back stack to a login or landing screen, or close
 * a report. Mode 7 and any unlisted value fall to the else branch, which needs a
 * ReportChatFragment target.
 */
package com.norsavex

import android.view.View
import androidx.navigation.fragment.findNavController
import com.stfalcon.imageviewer.StfalconImageViewer
import de.evvoto.app.R
import kotlin.jvm.internal.Ref
import org.evvoto.chat.MainActivity
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report.ReportChatFragment
import org.evvoto.chat.flow.authenticated.dashboard.profile.change_password.ChangePasswordFragment
import org.evvoto.chat.flow.authenticated.dashboard.profile.feedback.FeedbackFragment
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post.PostFragment
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.profile.ForeignProfileFragment
import org.evvoto.chat.flow.global.microsite.MicrositeFragment
import org.evvoto.chat.flow.unauthenticated.forgot.ForgotPasswordFragment
import org.evvoto.chat.flow.unauthenticated.forgot.email_sent.ForgotPasswordEmailSentFragment
import org.evvoto.chat.flow.unauthenticated.register.RegisterCredentialsFragment
import org.evvoto.chat.flow.unauthenticated.register.captcha.RegisterCaptchaFragment
import org.evvoto.chat.flow.unauthenticated.register.details.RegisterDetailsFragment
import org.evvoto.chat.flow.unauthenticated.register.success.RegisterSuccessFragment
import org.evvoto.chat.helpers.hideKeyboard

class NavigationClickListener(
    val target: Any,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 ->
                with(target as ChangePasswordFragment) {
                    // The keyboard is hidden first, while this fragment is still the current
                    // destination, and only then does navigateUp leave it.
                    hideKeyboard()
                    findNavController().navigateUp()
                }
            1 ->
                with(target as FeedbackFragment) {
                    hideKeyboard()
                    findNavController().navigateUp()
                }
            2 ->
                with(target as ForeignProfileFragment) {
                    // Unlike the neighbouring modes, this one navigates up without hiding the
                    // keyboard.
                    findNavController().navigateUp()
                }
            3 ->
                with(target as ForgotPasswordEmailSentFragment) {
                    hideKeyboard()
                    findNavController().navigateUp()
                }
            4 ->
                with(target as ForgotPasswordFragment) {
                    hideKeyboard()
                    findNavController().navigateUp()
                }
            5 -> {
                // The viewer is read from the reference at click time, so a viewer assigned after
                // this listener was built is still closed. If the reference is empty, the click
                // does nothing.
                val viewer = (target as Ref.ObjectRef<*>).element as StfalconImageViewer<*>?
                if (viewer != null) {
                    viewer.close()
                }
            }
            6 ->
                with(target as MainActivity) {
                    // The install-state listener is removed before completeUpdate, so it is
                    // detached before the update is completed.
                    appUpdateManager.unregisterListener(installStateListener)
                    appUpdateManager.completeUpdate()
                }
            8 ->
                with(target as MicrositeFragment) {
                    hideKeyboard()
                    findNavController().navigateUp()
                }
            9 ->
                with(target as PostFragment) {
                    hideKeyboard()
                    findNavController().navigateUp()
                }
            10 ->
                with(target as RegisterCaptchaFragment) {
                    hideKeyboard()
                    findNavController().navigateUp()
                }
            11 ->
                with(target as RegisterCredentialsFragment) {
                    hideKeyboard()
                    findNavController().navigateUp()
                }
            12 ->
                with(target as RegisterDetailsFragment) {
                    hideKeyboard()
                    findNavController().navigateUp()
                }
            13 ->
                with(target as RegisterSuccessFragment) {
                    // popBackStack returns false when loginFragment is not on the back stack, and
                    // only then is landingFragment tried. Because inclusive is false, the found
                    // destination stays and becomes current. If neither destination is found,
                    // nothing changes.
                    if (
                        !findNavController().popBackStack(
                            R.id.loginFragment,
                            false,
                        )
                    ) {
                        findNavController().popBackStack(
                            R.id.landingFragment,
                            false,
                        )
                    }
                }
            else ->
                with(target as ReportChatFragment) {
                    viewModel.close()
                }
        }
    }
}
