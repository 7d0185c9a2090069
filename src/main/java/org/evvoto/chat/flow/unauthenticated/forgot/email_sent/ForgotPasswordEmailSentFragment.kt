/*
 * Screen with a back arrow and a button. The button lets the user open an email app through a
 * chooser, then pops the back stack down to the login destination.
 */
package org.evvoto.chat.flow.unauthenticated.forgot.email_sent

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import de.evvoto.app.R

import org.evvoto.chat.app.databinding.FragmentForgotSuccessBinding
import org.evvoto.chat.helpers.createChooser
import org.evvoto.chat.helpers.onClick
import org.evvoto.chat.helpers.setStatusBarColor
import org.evvoto.chat.helpers.showMessage

@AndroidEntryPoint
class ForgotPasswordEmailSentFragment :
    Hilt_ForgotPasswordEmailSentFragment<FragmentForgotSuccessBinding>(
        FragmentForgotSuccessBinding::inflate
    ) {

    /**
     * Looked up lazily on the first click, when the fragment is attached.
     */
    private val navControler by lazy { findNavController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The status bar color is set before the base class inflates the binding view.
        setStatusBarColor(R.color.greyLight2)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.navbarHeaderContainer.setNavigationOnClickListener { navControler.popBackStack() }
        binding.buttonNext.onClick {
            val opener = getString(R.string.forgot_email_placeholder)
            val intent =
                Intent(Intent.ACTION_MAIN).apply {
                    addCategory(Intent.CATEGORY_APP_EMAIL)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            val chooser = createChooser(opener, intent)
            // If no app can handle the chooser, a message is shown instead of letting the
            // exception escape.
            try {
                startActivity(chooser)
            } catch (e: ActivityNotFoundException) {
                showMessage("No app found for intent")
            }
            // Runs whether or not an app opened. It pops back to loginFragment and keeps that
            // entry on the stack, because inclusive is false.
            navControler.popBackStack(R.id.loginFragment, false)
        }
    }

}
