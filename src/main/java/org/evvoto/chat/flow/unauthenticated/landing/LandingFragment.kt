/*
 * Landing screen that sets the window colour and sends the user to register, log in or open help.
 * Each button goes through the NavController; login passes a null token and a null emailHint.
 */
package org.evvoto.chat.flow.unauthenticated.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentLandingBinding
import org.evvoto.chat.helpers.setOnClick
import org.evvoto.chat.helpers.setWindowColor
import org.evvoto.chat.helpers.withAnimation

@AndroidEntryPoint
class LandingFragment : Hilt_LandingFragment<FragmentLandingBinding>(FragmentLandingBinding::inflate) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This runs each time the view is created, so the colour is set again whenever this
        // screen's view is rebuilt.
        setWindowColor(R.color.greyLight2)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {
        buttonRegister.setOnClick {
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_landingFragment_to_registerBeginningFragment))
        }
        buttonLogin.setOnClick {
            // Both arguments are null, so the login screen receives a Bundle whose token and
            // emailHint keys hold null.
            findNavController().navigate(LandingFragmentDirections.ActionLandingFragmentToLoginFragment(null, null))
        }
        buttonHelp.setOnClick {
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_landing_help).withAnimation(2))
        }
    }

}
