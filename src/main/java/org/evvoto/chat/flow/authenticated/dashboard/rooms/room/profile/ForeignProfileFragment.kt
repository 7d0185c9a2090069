/*
 * Shows another user's profile as a header row above a paged list of that user's posts, both in
 * one RecyclerView through a ConcatAdapter. On each view creation it seeds the profile view model
 * with a User built from the navigation args, starts loading the full user, and points the
 * activity-scoped RoomViewModel at the same user id. Then it wires both view models' confirmation,
 * navigation, loading and web-link observers, and feeds the header from userDataLiveData and the
 * posts from the room posts flow. The paging load-state listener is added in onViewCreated and
 * removed again in onDestroyView.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.profile

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.evvoto.chat.app.databinding.FragmentRoomProfileBinding
import org.evvoto.chat.core.domain.ForeignProfileArgs
import org.evvoto.chat.core.domain.RoomArgs
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.interactors.EncryptionClient
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostClickAction
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostProblemViewHolder
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostViewHolder
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomViewModel
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.BasePagingDataAdapter
import org.evvoto.chat.helpers.ViewHolderCreator
import org.evvoto.chat.helpers.argsOf
import org.evvoto.chat.helpers.navigateTo
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeConfirmation
import org.evvoto.chat.helpers.observeLce
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observeWebLinkNavigation
import org.evvoto.chat.helpers.setupRecycler
import org.evvoto.chat.helpers.addDivider
import org.evvoto.chat.helpers.showToast

@AndroidEntryPoint
class ForeignProfileFragment :
    Hilt_ForeignProfileFragment<FragmentRoomProfileBinding>(FragmentRoomProfileBinding::inflate),
    Loggable by LoggableImpl("ForeignProfileFragment", false) {

    /**
     * Scoped to this fragment, so a new instance comes with each new fragment instance.
     */
    private val foreignProfileViewModel: ForeignProfileViewModel by viewModels()
    /**
     * Activity-scoped and so shared with other fragments of the same activity; the setArgs call in
     * onViewCreated changes what they see too.
     */
    private val roomViewModel: RoomViewModel by activityViewModels()
    private val navController by navGraph(R.id.nav_host_fragment, this)
    private val args by argsOf<ForeignProfileArgs>()

    /**
     * Keeps a reference to the exact lambda that was registered, so onDestroyView can remove it.
     * Both adapters are fields that outlive the view, so without this each view recreation would
     * stack another listener that still touches the old binding.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * Removes the listener and detaches the adapter before super clears the view. The long-lived
     * adapters then hold no link to the destroyed RecyclerView.
     */
    override fun onDestroyView() {
        loadStateListener?.let { pagingAdapter.removeLoadStateListener(it) }
        binding.list.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar belongs to the activity layout; the safe call skips wiring when it is
        // absent.
        requireActivity().findViewById<MaterialToolbar>(R.id.navbar_feed_profile_header_container)
            ?.setNavigationOnClickListener { navController.navigateUp() }

        foreignProfileViewModel.apply {
            // Reassigned on every view creation, before the user load and the observers below
            // start.
            args = this@ForeignProfileFragment.args
            // Preload the user from the navigation args until the full profile arrives
            encryptionLce.data.value = User(
                id = args.userId, avatarUid = args.userAvatar, birthTimestamp = null, description = null,
                email = null, facebookUrl = null, firstName = args.firstName, lastName = args.lastName,
                linkedinUrl = null, spaceId = null, statusMessage = null, twitterUrl = null,
                unionMemberVisibility = args.isMember, userStatus = args.userStatus, companyId = null,
                companyName = args.company, emailCompany = null, emailPrivate = null, extendedUserId = null,
                language = null, mobileCompany = null, mobilePrivate = null, occupation = null,
                accountCategory = null, userRole = args.userRole, pendingValidation = null, phoneCompany = null,
                phonePrivate = null, deleted = null, userBio = null, globalChatEnabled = args.isChatEnabled,
                locked = null, companyListIds = emptyList()
            )

            // Collected on the view's lifecycle scope, so it ends with this view. Each onViewCreated
            // starts a new collection.
            userInteractor.getUser(args.userId, true)
                .onEachSetToLce(encryptionLce)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // roomId and filter are null and only userId is set; the posts collected at the end of
        // this method come from this view model.
        roomViewModel.setArgs(RoomArgs(roomId = null, filter = null, userId = args.userId))

        //Prepare recycler
        binding.list.also { list ->
            list.setupRecycler()
            // The header adapter comes first, so the profile row scrolls above the posts as one
            // list.
            list.adapter = ConcatAdapter(headerAdapter, pagingAdapter)

            list.addDivider(R.drawable.shape_room_recycler_divider)

            list.layoutManager = LinearLayoutManager(list.context)

            // While refresh is Loading the spinner shows and errors are not checked. Once loading
            // is over, the spinner hides and at most one error is reported.
            val listener: (CombinedLoadStates) -> Unit = { state ->
                if (state.refresh is LoadState.Loading) {
                    binding.loading.root.isVisible = true
                } else {
                    binding.loading.root.isVisible = false
                    // Prepend wins over append, and append over refresh. For example, append Error
                    // with refresh NotLoading toasts the append error, while all three NotLoading
                    // gives null and no toast.
                    val error = when {
                        state.prepend is LoadState.Error -> state.prepend as LoadState.Error
                        state.append is LoadState.Error -> state.append as LoadState.Error
                        state.refresh is LoadState.Error -> state.refresh as LoadState.Error
                        else -> null
                    }

                    error?.let {
                        // A throwable without a message yields an empty toast text.
                        showToast(it.error.message ?: "")
                    }
                }
            }
            loadStateListener = listener
            pagingAdapter.addLoadStateListener(listener)
        }

        roomViewModel.apply {
            observeConfirmation(this)
            observeNavigation(this@ForeignProfileFragment, navController)
            // The same loading view is also set by the paging listener and the profile view
            // model's observeLce, so it shows whichever source updated it last.
            observeLce(this@ForeignProfileFragment, binding.loading.root)
            observeWebLinkNavigation(navController, this)
        }

        foreignProfileViewModel.apply {
            observeConfirmation(this)
            observeNavigation(this@ForeignProfileFragment, navController)
            observeWebLinkNavigation(navController, this)

            userDataLiveData.observe(viewLifecycleOwner) {
                headerAdapter.submitList(listOfNotNull(it))
            }

            observeLce(this@ForeignProfileFragment, binding.loading.root)

            // Null payloads are ignored. For a non-null one, newChatLce.data is cleared before
            // navigating, and the chat destination gets the payload's id and navigateFurther flag.
            newChatLiveData.observe(viewLifecycleOwner) { payload ->
                if (payload != null) {
                    newChatLce.data.value = null
                    navigateTo(
                        navController, ForeignProfileFragmentDirections.actionRoomProfileFragmentToChatFragment(
                            payload.id, payload.navigateFurther
                        )
                    )
                }
            }

            // On true, startChatRequest is reset to false and the back stack is popped to
            // chatFragment, keeping chatFragment itself since inclusive is false.
            startChatRequests.observe(viewLifecycleOwner) { result ->
                if (result) {
                    startChatRequest.value = false
                    navController.popBackStack(R.id.chatFragment, false)
                }
            }

            toastDelegate.observeToastMessage(this@ForeignProfileFragment)
        }


        // collectLatest cancels an unfinished submitData when a newer PagingData arrives. The
        // adapter is bound to the view's lifecycle, which ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            roomViewModel.posts.collectLatest { pagedData ->
                pagingAdapter.submitData(viewLifecycleOwner.lifecycle, pagedData)
            }
        }
    }


    /**
     * Built when the fragment is constructed, before any view exists. The start-chat click reads
     * encryptionLiveData at click time and calls onStartChatClicked only when the value is
     * EncryptionClient.Ready; in any other state the click does nothing.
     */
    private val headerAdapter = BaseListAdapter<ForeignProfile>(  //Header Adapter
        ViewHolderCreator<ForeignProfile>(ForeignProfile::class.java) { parent ->
            ForeignProfileViewHolder(parent) {
                (foreignProfileViewModel.encryptionLiveData.value as? EncryptionClient.Ready)
                    ?.let { foreignProfileViewModel.onStartChatClicked(it) }
            }
        },
    )

    /**
     * Post items get PostViewHolder and ProblemActions items get PostProblemViewHolder.
     */
    private val pagingAdapter = BasePagingDataAdapter<PostItem>(
        listOf(
            ViewHolderCreator<PostItem.Post>(PostItem.Post::class.java) { parent ->
                val internalListener: (PostClickAction) -> Unit = {
                    if (it is PostClickAction.PROFILE && it.item.original.authorId == args.userId) {
                        //Do nothing
                    } else {
                        // A PROFILE click on a post written by the user already shown is dropped,
                        // so it does not reopen this profile. Every other action goes to openPost
                        // on the profile view model's scope.
                        roomViewModel.openPost(foreignProfileViewModel.viewModelScope, it, false)
                    }
                }
                // lifecycleProvider returns the fragment's lifecycle, not the view's, because the
                // lambda is defined in a fragment field.
                PostViewHolder(
                    parent = parent,
                    onUrlClick = roomViewModel::navigateWebLink,
                    onAction = internalListener,
                    contentFlowFactory = foreignProfileViewModel.permissionManager::hasPermissionsForContent,
                    lifecycleProvider = { lifecycle }
                )
            },
            ViewHolderCreator<PostItem.ProblemActions>(PostItem.ProblemActions::class.java) { parent ->
                PostProblemViewHolder(parent)
            },
        )
    )
}
