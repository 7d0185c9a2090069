/*
 * Shows a screen of chat participants that can be reported or blocked, built from two lists driven
 * by the view model: a static list and a dynamic list. The view model supplies both lists' content
 * and its navigation, loading, confirmation, popup and action events, and the fragment binds each
 * one to an adapter or view once the view exists. Row and footer clicks go back to the view model.
 * A dialog's block result is passed on through the current back-stack entry's saved state.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.flow.adapters.ChatParticipantItem
import org.evvoto.chat.flow.adapters.ChatParticipantsAdapter
import org.evvoto.chat.flow.adapters.SpannedFooterItem
import org.evvoto.chat.flow.adapters.SpannedFooterViewHolder
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.ViewHolderCreator
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeAction
import org.evvoto.chat.helpers.observeConfirmation
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeLoading
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observePopupNotification
import org.evvoto.chat.helpers.observeStatic
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.configureRecyclerViewNoOverScroll
import org.evvoto.chat.helpers.releaseViews
import unnamed.allCreators

@AndroidEntryPoint
class AbusiveChatUsersFragment :
    Hilt_AbusiveChatUsersFragment<FragmentStaticDynamicBinding>(FragmentStaticDynamicBinding::inflate) {

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes but not the
     * fragment itself.
     */
    private val viewModel: AbusiveChatUsersViewModel by viewModels()

    private val navController by navGraph(R.id.nav_host_fragment, this)

    private val staticAdapter = BaseListAdapter<Diffable>(allCreators)

    /**
     * Accepts every shared view holder creator plus two list-specific ones, so participant rows
     * and the spanned footer only render in the dynamic list.
     */
    private val dynamicAdapter = BaseListAdapter<Diffable>(
        *allCreators.toTypedArray(),
        ViewHolderCreator(ChatParticipantItem::class.java) {
            // A tapped participant reports its id, raw user name and origin together.
            ChatParticipantsAdapter(it) { chatParticipant ->
                viewModel.userItemClicked(
                    chatParticipant.id,
                    chatParticipant.userNameRaw,
                    chatParticipant.origin
                )
            }
        },
        ViewHolderCreator(SpannedFooterItem::class.java) {
            // The footer's tap action opens the support-team flow through the view model.
            SpannedFooterViewHolder(it) {
                viewModel.supportTeamClicked()
            }
        }
    )

    override fun onDestroyView() {
        // Both lists are released before the superclass tears down the view.
        releaseViews(binding.dynamicList, binding.staticList)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            staticList.run {
                // The static list gets the no-overscroll setup, while the dynamic list below uses
                // the standard configuration.
                configureRecyclerViewNoOverScroll()
                adapter = staticAdapter
            }

            dynamicList.run {
                configureRecyclerView()
                adapter = dynamicAdapter
            }

            viewModel.apply {
                observeStatic(this@AbusiveChatUsersFragment, staticAdapter)
                observeDynamic(this@AbusiveChatUsersFragment, dynamicAdapter)
                observeNavigation(this@AbusiveChatUsersFragment, navController)
                observeLoading(this@AbusiveChatUsersFragment, progressBig.root)
                observeConfirmation(viewModel)
                observePopupNotification(this@AbusiveChatUsersFragment)
                actions.observeAction(this@AbusiveChatUsersFragment) { navController }

                // Keeps the result in the current entry's saved state while set, clears it otherwise
                dialogResult.observe(viewLifecycleOwner) { isBlockToggled ->
                    navController.currentBackStackEntry?.savedStateHandle?.apply {
                        // False is never stored, so a reader of "data" sees either true or no key.
                        if (isBlockToggled) set("data", isBlockToggled) else remove<Unit>("data")
                    }
                }
            }
        }
    }
}
