/*
 * Runs the screen for editing a group chat's name, avatar, members and mute settings, shown as a
 * static list and a dynamic list that the view model fills. When the view is created, the fragment
 * hands the navigation arguments to the view model. It then starts three flows tied to the view
 * lifecycle that fill the member, current-user and mute states, and binds the view model's list,
 * navigation, loading, confirmation and attachment outputs to the UI. Activity results and a saved
 * camera file path are passed to the view model's attachments so that a photo capture survives
 * activity results and recreation.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.dropbox.android.external.store4.StoreRequest
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import java.io.File
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
import org.zalretix.commons.zalretix_commons.helpers.toLceState
import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.core.domain.BottomSheetSuccessNotificationArgs
import org.evvoto.chat.core.domain.EditGroupChatArgs
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.entities.ImageType
import org.evvoto.chat.core.stores.UserIdsKey
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.configureRecyclerViewNoOverScroll
import org.evvoto.chat.helpers.getArgument
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.navigationArgs
import org.evvoto.chat.helpers.observeConfirmation
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeLoading
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observeStatic
import org.evvoto.chat.helpers.orBottomSheet
import org.evvoto.chat.helpers.orReplace
import org.evvoto.chat.helpers.withCleanup
import unnamed.allCreators

@AndroidEntryPoint
class EditGroupChatInfoFragment : Hilt_EditGroupChatInfoFragment<FragmentStaticDynamicBinding>(FragmentStaticDynamicBinding::inflate) {

    private val viewModel: EditGroupChatInfoViewModel by viewModels()
    private val navController: NavController by navGraph(R.id.nav_host_fragment)
    private val groupChatArgs: EditGroupChatArgs by navigationArgs()
    private val staticListAdapter = BaseListAdapter<Diffable>(allCreators)
    /**
     * Each list gets its own adapter built from the same creators, so the two lists never share
     * items.
     */
    private val dynamicListAdapter = BaseListAdapter<Diffable>(allCreators)

    /**
     * Every activity result goes to the attachments handler before the base call, so a picked or
     * captured image reaches the view model whatever the request code.
     */
    override  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.attachments.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        // Both lists are handed to withCleanup before super.onDestroyView runs, while the binding
        // can still be read.
        withCleanup(binding.dynamicList, binding.staticList)
        super.onDestroyView()
    }

    /**
     * Only the camera file path is written, under "CAMERA_FILE_PATH". When attachments.file is
     * null, the bundle gains no entries.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val cameraState = Bundle()
        viewModel.attachments.file?.let {
            cameraState.putString("CAMERA_FILE_PATH", it.path)
        }
        outState.putAll(cameraState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.staticList.configureRecyclerViewNoOverScroll()
        binding.staticList.adapter = staticListAdapter

        binding.dynamicList.configureRecyclerView()
        binding.dynamicList.adapter = dynamicListAdapter
        binding.dynamicList.setBackgroundColor(binding.dynamicList.resources.getColor(R.color.greyLight1, null))

        with(viewModel) {
            val args: EditGroupChatArgs = groupChatArgs
            // remove both reads and deletes the entry, so a given success message opens the bottom
            // sheet only once and not again when the view is recreated.
            val bottomSheetSuccessNotificationArgs: BottomSheetSuccessNotificationArgs? =
                navController.currentBackStackEntry?.savedStateHandle?.remove("success_report_message")
            editGroupArgs.value = args
            with(chatUsersDataInteractor) {
                isGlobal.value = args.isGlobalChat

                // The store key is made from the chatroom id (it may be null here), the ids of the
                // passed users with null ids dropped, and the global flag. Passing true to cached
                // asks the store to refresh even when a cached value exists. Results go into
                // detailsLce through initUsers.
                userIdsStore.stream(StoreRequest.cached(UserIdsKey(
                    args.chatroomId?.toInt(),
                    args.users.orEmpty().mapNotNull { it.id },
                    args.isGlobalChat
                ), true))
                    .toLceState()
                    .onEachSetToLceTransform(detailsLce) { initUsers(it) }
                    .launchIn(viewLifecycleOwner.lifecycleScope)

                // The current user leads the member tiles.
                userInteractor.getCurrentUser(false)
                    .onEachSetToLceTransform(usersLce) { initSnapshot(it) }
                    .launchIn(viewLifecycleOwner.lifecycleScope)

                // The !! requires a chatroom id here and throws NullPointerException without one,
                // even though the user-id key above accepts null.
                pushConfigInteractor.observePushConfig(args.chatroomId!!.toInt())
                    .onEachSetToLceTransform(muteLce) { initGlobal(it) }
                    .launchIn(viewLifecycleOwner.lifecycleScope)
                nameInput.value = args.name

                // If getImage returns null for the avatar at the 176 size, attachmentFile is set
                // to null. Otherwise the image is wrapped as a Url together with the original
                // avatar value.
                attachmentFile.value = (
                    imageProvider
                        .getImage(args.avatar, ImageType.AVATAR_176)
                        ?.let {
                            FileType.Url(it, args.avatar)
                        }
                )

                // A success message the report left on this entry is shown as a bottom sheet as soon as
                // the screen opens.
                if (bottomSheetSuccessNotificationArgs != null) {
                    val action = NavGraphBottomsheetDirections.actionNotification(
                        bottomSheetSuccessNotificationArgs
                    )
                    navigation.navigateTo(action.orBottomSheet())
                }
            }
        }

        // The observers are attached after the flows start, and each of them is bound to this
        // fragment's lifecycle.
        viewModel.observeStatic(this, staticListAdapter)
        viewModel.observeDynamic(this, dynamicListAdapter)
        viewModel.observeNavigation(this, navController)
        viewModel.observeLoading(this, binding.progressBig.progress)
        observeConfirmation(viewModel)
        viewModel.attachments.observeAttachment(this)

        // Reopens the user list while the flag is set and this screen is the current destination
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "IS_USER_LIST_FRAGMENT_ACTIVE_KEY"
        )?.observe(viewLifecycleOwner) {
            // Navigation happens only when the flag is true, the screen is the current
            // destination, and usersListArgs is non-null. Otherwise the change is ignored.
            if (it) {
                val currentNavController = navController
                val currentBackStackEntry = currentNavController.currentBackStackEntry
                val currentDestinationId = currentBackStackEntry?.destination?.id
                if(currentBackStackEntry != null && currentDestinationId == R.id.groupChatEditFragment) {
                    viewModel.usersListArgs?.let { args ->
                        val action = NavGraphBottomsheetDirections.actionUserListFragment(
                            args
                        )
                        viewModel.navigation.navigateTo(action.orReplace(subGraph = true))

                    }
                }
            }
        }

    }

    /**
     * This runs after onViewCreated, so the restored camera file replaces whatever the view model
     * held. The key is removed once it has been read.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        val attachments = viewModel.attachments
        savedInstanceState?.let {
            val filePath = it.getString("CAMERA_FILE_PATH")
            filePath?.let {
                attachments.file = File(it)
                savedInstanceState.remove("CAMERA_FILE_PATH")
            }
        }
    }

}
