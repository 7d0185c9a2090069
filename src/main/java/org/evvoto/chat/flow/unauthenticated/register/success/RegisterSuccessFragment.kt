/*
 * Shows the screen reached after registration succeeds. The status bar is recolored before the
 * view is inflated, the header gets its back navigation, and the next button opens a chooser of
 * email apps before popping the back stack to the login screen or, if that is absent, the landing
 * screen. The binding is inflated by the Hilt base class through
 * FragmentRegisterSuccessBinding::inflate.
 */
package org.evvoto.chat.flow.unauthenticated.register.success

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.norsavex.NavigationClickListener
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentRegisterSuccessBinding
import org.evvoto.chat.helpers.createChooserIntent
import org.evvoto.chat.helpers.setOnClickAction
import org.evvoto.chat.helpers.setStatusBarColor
import org.evvoto.chat.helpers.showToast

@AndroidEntryPoint
class RegisterSuccessFragment : Hilt_RegisterSuccessFragment<FragmentRegisterSuccessBinding>(
    FragmentRegisterSuccessBinding::inflate
) {
    /**
     * Lazy, so the controller is looked up on first use, which is a click handler that runs only
     * after the view exists.
     */
    private val navController by lazy { findNavController() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setStatusBarColor(R.color.greyLight2)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.navbarHeaderContainer.setNavigationOnClickListener(NavigationClickListener(this, 13))

        binding.buttonNext.setOnClickAction {
            val chooserTitle = getString(R.string.intent_choose_email)
            // ACTION_MAIN with CATEGORY_APP_EMAIL launches an email app's main screen rather than
            // composing a message; NEW_TASK starts it in its own task.
            val chooserIntent: Intent = Intent(Intent.ACTION_MAIN).let { selectorIntent ->
                selectorIntent.addCategory(Intent.CATEGORY_APP_EMAIL)
                selectorIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                createChooserIntent(chooserTitle, selectorIntent)
            }

            // When no app can handle the chooser, a toast is shown and the back-stack navigation
            // below still runs.
            try {
                startActivity(chooserIntent)
            }
            catch (e: ActivityNotFoundException) {
                showToast("No app found for intent")
            }

            // Return to the login screen if it is on the back stack, otherwise to the landing screen.
            if(navController.popBackStack(R.id.loginFragment, false).not()) {
                navController.popBackStack(R.id.landingFragment, false)
            }
        }
    }
}
