/*
 * Shows the first registration screen, where the user picks member or non-member sign-up, or
 * leaves. No click navigates directly. Each one sends a request to viewModel.navigation, and the
 * observer set up at the end of onViewCreated carries it out on navController. The member choice
 * travels as the boolean argument of the register destination.
 */
package org.evvoto.chat.flow.unauthenticated.register.beginning

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentRegisterBeginningBinding
import org.evvoto.chat.helpers.SpanHelper
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.setOnClick

@AndroidEntryPoint
class RegisterBeginningFragment :
    Hilt_RegisterBeginningFragment<FragmentRegisterBeginningBinding>(FragmentRegisterBeginningBinding::inflate) {

    /**
     * The view model comes from viewModels(), so it is scoped to this fragment and outlives
     * configuration changes.
     */
    val viewModel: RegisterBeginningViewModel by viewModels()

    private val navController: NavController by navGraph(R.id.nav_host_fragment, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // true opens the register screen in member mode, and the non-member button below passes
        // false to the same action.
        binding.registerMemberButton.setOnClick {
            viewModel.navigation.navigateTo(
                RegisterBeginningFragmentDirections.actionRegisterBeginningFragmentToRegisterFragment(
                    true
                )
            )
        }
        binding.registerNonmemberButton.setOnClick {
            viewModel.navigation.navigateTo(
                RegisterBeginningFragmentDirections.actionRegisterBeginningFragmentToRegisterFragment(
                    false
                )
            )

        }
        // Cancel and the link in the description text send the same pop request for this screen,
        // so both leave it the same way.
        binding.buttonCancel.setOnClick {
            viewModel.navigation.navigatePop(R.id.registerBeginningFragment, true)
        }

        // The span parameter bundles a click handler with black colour and bold style, so the
        // clickable part of the description stands out from the rest.
        binding.text.setText(
                SpanHelper.applySpanParams(
                    getString(R.string.create_account_description_member),
                    SpanHelper.SpanParam(
                        SpanHelper.OnClickSpan(binding.text, {
                            viewModel.navigation.navigatePop(R.id.registerBeginningFragment, true)
                        }), ForegroundColorSpan(resources.getColor(R.color.black, null)),
                        StyleSpan(Typeface.BOLD)
                    )
                )
        )
        // Clicks only post requests to viewModel.navigation. This call ties that stream to
        // navController and this fragment's lifecycle.
        viewModel.observeNavigation(this, navController)
    }
}
