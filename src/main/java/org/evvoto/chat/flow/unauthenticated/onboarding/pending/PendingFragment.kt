/*
 * Shows the onboarding pending screen, whose only action is a next button that returns the user to
 * the login screen. The status bar colour is set before the layout is inflated. The click pops the
 * back stack down to loginFragment and leaves loginFragment itself on top.
 */
package org.evvoto.chat.flow.unauthenticated.onboarding.pending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentOnboardingPendingBinding
import org.evvoto.chat.helpers.onClick
import org.evvoto.chat.helpers.setStatusBarColor

@AndroidEntryPoint
class PendingFragment :
    Hilt_PendingFragment<FragmentOnboardingPendingBinding>(FragmentOnboardingPendingBinding::inflate) {

    /**
     * Lazy, so the nav controller is looked up on the first click, not while the fragment is being
     * built.
     */
    private val navControllerLazy by lazy { findNavController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before super.onCreateView inflates the binding.
        setStatusBarColor(R.color.greyLight2)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonNext onClick {
            // With inclusive false, every destination above loginFragment is popped and
            // loginFragment stays; if it is not on the stack, nothing is popped.
            navControllerLazy.popBackStack(R.id.loginFragment, false)
        }
    }
}
