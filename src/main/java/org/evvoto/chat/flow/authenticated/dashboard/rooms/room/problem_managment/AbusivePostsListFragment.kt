/*
 * Shows problem posts in one RecyclerView, with a static list from the view model placed above a
 * paged list of posts and problem-action rows. Post taps either open a confirmation dialog first
 * or go straight to the view model. Unread posts record their id in the view model as they are
 * bound. The load-state listener is attached before the refresh trigger fires and is removed again
 * when the view is destroyed.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostClickAction
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostPlaceholder
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostProblemViewHolder
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostViewHolder
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.BasePagingDataAdapter
import org.evvoto.chat.helpers.ConfirmationDialog
import org.evvoto.chat.helpers.ViewHolderCreator
import org.evvoto.chat.helpers.applyDefaults
import org.evvoto.chat.helpers.bindLoadStates
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.detachViews
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeAction
import org.evvoto.chat.helpers.observeConfirmation
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeImage
import org.evvoto.chat.helpers.observeLceState
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observePaging
import org.evvoto.chat.helpers.observeSpinnerDialog
import org.evvoto.chat.helpers.observeStartActivity
import org.evvoto.chat.helpers.observeWebLinkConfirmation
import org.evvoto.chat.helpers.placeholderCreator
import unnamed.allCreators

@AndroidEntryPoint
class AbusivePostsListFragment :
    Hilt_AbusivePostsListFragment<FragmentStaticDynamicBinding>(FragmentStaticDynamicBinding::inflate) {

    private val viewModel: AbusivePostsViewModel by viewModels()

    /**
     * Holds the static items that observeDynamic feeds in, using the shared allCreators set of
     * view holder creators.
     */
    private val listAdapter = BaseListAdapter<Diffable>(allCreators)

    /**
     * The lambdas below read viewModel only when a view holder is created or called back, so
     * building this adapter during field initialisation does not touch the view model.
     */
    private val pagingAdapter = BasePagingDataAdapter<Diffable>(
        listOf(
            ViewHolderCreator<PostItem.Post>(
                PostItem.Post::class.java,
                { group ->
                    PostViewHolder(
                        parent = group,
                        onUrlClick = viewModel::navigateWebLink,
                        onAction = { action ->
                            when (action) {
                                is PostClickAction.DELETE_POST -> Triple(
                                    R.string.feed_more_delete_prompt_title,
                                    R.string.feed_more_delete_prompt_subtitle,
                                    R.string.delete_button
                                )
                                is PostClickAction.ABUSE -> Triple(
                                    null,
                                    R.string.feed_more_report_prompt_title,
                                    R.string.feed_more_report_prompt_button
                                )
                                is PostClickAction.DELETE_COMMENT -> Triple(
                                    null,
                                    R.string.comments_delete_confirmation_message,
                                    R.string.ok_button
                                )
                                else -> null
                            }.let { data ->
                                if (data != null) {
                                    // The Triple holds an optional title, a message and a positive
                                    // button text. For example, ABUSE has a null title, so the
                                    // dialog shows only the report message and button. Actions
                                    // that map to null skip the dialog and reach onPostClick at
                                    // once.
                                    viewModel.errorLiveData.setValue(
                                        ConfirmationDialog(
                                            title = data.first?.let { StringValue.Static(it) },
                                            message = StringValue.Static(data.second),
                                            positive = ButtonValue(
                                                StringValue.Static(
                                                    data.third
                                                )
                                            ) {
                                                // Runs the same action that opened the dialog, so a
                                                // delete or report happens only after the user
                                                // confirms it.
                                                viewModel.onPostClick(action)
                                            }
                                        )
                                    )
                                } else viewModel.onPostClick(
                                    action
                                )
                            }
                        },
                        onPostBound = { post ->
                            if (post.read != true) {
                                // A read value of null counts as unread, just as false does.
                                val postId : Int = post.id
                                val currentSet = viewModel.selectedFilters.value ?: emptySet()
                                // selectedFilters doubles as the set of ids already recorded. A
                                // post that is bound again, for example post 7 after scrolling
                                // back, therefore leaves both collections unchanged.
                                if (!currentSet.contains(postId)) {
                                    // The id is put at the front, so postsStateFlow lists the most
                                    // recently bound unread posts first.
                                    viewModel.postsStateFlow.value = listOf(postId) + viewModel.postsStateFlow.value
                                    // The set is updated after postsStateFlow, and both updates
                                    // come from the same bind callback.
                                    viewModel.selectedFilters.setValue(currentSet + postId)
                                }
                            }
                        },
                        contentFlowFactory = { viewModel.permissionManager.hasPermissionsForContent(it) },
                        lifecycleProvider = { lifecycle }
                    )
                }),
            ViewHolderCreator<PostItem.ProblemActions>(
                PostItem.ProblemActions::class.java,
                { PostProblemViewHolder(it) })
        ),
        placeholderCreator { PostPlaceholder(it) }
    )

    /**
     * Static list items always come before the paged items in the combined list.
     */
    private val concatAdapter = ConcatAdapter(listAdapter, pagingAdapter)

    /**
     * The placeholder flag is true only while the paging adapter has zero items. On the first load
     * it is true, so bindLoadStates can drive the large progress view with no rows yet on screen.
     */
    private val loadStateListener = { states: CombinedLoadStates ->
        val placeholder = pagingAdapter.itemCount == 0
        bindLoadStates(states, placeholder, binding.progressBig.root)
    }

    /**
     * The listener reads binding, so it is removed before the view goes away. detachViews runs
     * before super while both lists are still reachable.
     */
    override fun onDestroyView() {
        pagingAdapter.removeLoadStateListener(loadStateListener)
        detachViews(binding.dynamicList, binding.staticList)
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val dynamicList = binding.dynamicList
        dynamicList.configureRecyclerView()
        dynamicList.itemAnimator = DefaultItemAnimator()
        dynamicList.applyDefaults()
        dynamicList.adapter = concatAdapter

        // The listener is added before refreshTrigger is set, so the load states of the first load
        // are also seen.
        pagingAdapter.addLoadStateListener(loadStateListener)
        viewModel.refreshTrigger.setValue(Unit)

        // Room-level navigation uses the nested room host. Navigation events and web-link
        // confirmations below use the outer host.
        viewModel.observeNavigation(this@AbusivePostsListFragment, roomNavController)
        viewModel.observeDynamic(this@AbusivePostsListFragment, listAdapter)
        viewModel.observePaging(this@AbusivePostsListFragment, pagingAdapter)
        viewModel.observeLceState(this@AbusivePostsListFragment, binding.progressBig.root)
        observeConfirmation(viewModel)
        viewModel.observeSpinnerDialog(this@AbusivePostsListFragment)
        viewModel.observeStartActivity(this@AbusivePostsListFragment)
        viewModel.observeImage(this@AbusivePostsListFragment)
        viewModel.navigationEvents.observeAction(this@AbusivePostsListFragment) { navController }
        viewModel.observeWebLinkConfirmation(
            this@AbusivePostsListFragment,
            navController
        )
    }

    /**
     * Both controllers are delegated properties, first resolved when onViewCreated calls the
     * observers.
     */
    private val roomNavController by navGraph(R.id.room_nav_host_fragment)
    private val navController by navGraph(R.id.nav_host_fragment)
}
