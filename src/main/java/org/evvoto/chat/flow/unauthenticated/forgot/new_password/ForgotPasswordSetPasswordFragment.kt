/*
 * Sets a new password in the forgot-password flow by reading a token from the fragment arguments,
 * seeding the view model with it and with a ForgotPassword consumable, and then wiring three lists
 * (static, dynamic and footer), each to its own adapter. The view model drives everything after
 * that through observers for loading, list contents and navigation. State is written to the view
 * model before any observer is attached, and the lists get their adapters before their observers
 * are attached.
 */
package org.evvoto.chat.flow.unauthenticated.forgot.new_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicFooterBinding
import org.evvoto.chat.core.entities.Consumable
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.configureRecyclerViewNoOverScroll
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeFooter
import org.evvoto.chat.helpers.observeLoading
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observeStatic
import org.evvoto.chat.helpers.releaseViews
import org.evvoto.chat.helpers.setFixedSize
import org.evvoto.chat.helpers.setStatusBarColor
import unnamed.allCreators

@AndroidEntryPoint
class ForgotPasswordSetPasswordFragment :
    Hilt_ForgotPasswordSetPasswordFragment<FragmentStaticDynamicFooterBinding>(
        FragmentStaticDynamicFooterBinding::inflate
    ) {

    /**
     * Delegated via viewModels(), so the instance is scoped to this fragment and outlives view
     * recreation.
     */
    val viewModel: ForgotPasswordSetPasswordViewModel by viewModels()
    private val navController by lazy { findNavController() }
    /**
     * Read lazily on first access; requireArguments() throws if the fragment was created without
     * arguments, and the value is null when the "token" key is absent.
     */
    private val token: String? by lazy { requireArguments().getString("token") }
    /**
     * The three adapters are separate instances built from the same creators, so each list keeps
     * its own items.
     */
    private val staticListAdapter = BaseListAdapter<Diffable>(allCreators)
    private val dynamicListAdapter = BaseListAdapter<Diffable>(allCreators)
    private val footerListAdapter = BaseListAdapter<Diffable>(allCreators)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before the base class inflates the binding.
        setStatusBarColor(R.color.greyLight2)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        binding.run {
            releaseViews(dynamicList, staticList, footerList)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // An absent token is passed on as an empty string, so the view model's token never
        // receives null from here.
        val tokenValue = token ?: ""
        // Written before the observers below are attached, so they see this consumable rather than
        // any earlier value.
        viewModel.consumable.value = Consumable.ForgotPassword(null)
        viewModel.token.value = tokenValue

        binding.run {
            staticList.configureRecyclerViewNoOverScroll()
            staticList.adapter = staticListAdapter
            dynamicList.configureRecyclerView()
            dynamicList.adapter = dynamicListAdapter
            dynamicList.setFixedSize()
            dynamicList.setBackgroundColor(dynamicList.resources.getColor(R.color.white))
            footerList.configureRecyclerViewNoOverScroll()
            footerList.adapter = footerListAdapter
            footerList.setFixedSize()
            footerList.overScrollMode = View.OVER_SCROLL_NEVER
            footerList.setBackgroundColor(footerList.resources.getColor(R.color.white))
        }

        // The loading observer gets the root view reached through the big progress view.
        viewModel.observeLoading(this, binding.progressBig.rootView)
        viewModel.observeStatic(this, staticListAdapter)
        viewModel.observeDynamic(this, dynamicListAdapter)
        viewModel.observeFooter(this, footerListAdapter)

        // Touching navController here creates it lazily through findNavController() while the view
        // exists.
        viewModel.observeNavigation(this, navController)

    }

}
