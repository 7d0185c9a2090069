/*
 * Backs the screen that shows another user's profile and starts a chat with that user. The viewed
 * user's data in encryptionLce is combined with the encryption state to build a ForeignProfile for
 * display. On init the current user's global chat flag and company id are loaded into userLce and
 * chatEncryptionLce, which onStartChatClicked and the profile mapping read later. Starting a chat
 * first checks that end-to-end data for the other user is valid. It then creates a single chat,
 * asks to enable global chat first, or signals the screen through startChatRequests.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.combineLatestTwoWith
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
import org.zalretix.commons.zalretix_commons.helpers.onSuccess

import org.evvoto.chat.core.domain.ChatArgs
import org.evvoto.chat.core.domain.E2EData
import org.evvoto.chat.core.domain.ForeignProfileArgs
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.domain.UserStatus
import org.evvoto.chat.core.domain.toSimpleUser
import org.evvoto.chat.core.entities.ImageProvider
import org.evvoto.chat.core.entities.ImageType
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.interactors.EncryptionClient
import org.evvoto.chat.core.interactors.EncryptionInteractor
import org.evvoto.chat.core.interactors.NewChatInteractor
import org.evvoto.chat.core.interactors.ProfileInteractor
import org.evvoto.chat.core.interactors.UserInteractor
import org.evvoto.chat.core.interactors.UserPositionsInteractor
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.helpers.ConfirmationDialog
import org.evvoto.chat.helpers.ConfirmationViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.ToastType
import org.evvoto.chat.helpers.ToastViewModel
import org.evvoto.chat.helpers.ToastViewModelDelegate
import org.evvoto.chat.helpers.WebLinkNavigationViewModel
import org.evvoto.chat.helpers.WebLinkNavigationConfirmationDialog
import org.evvoto.chat.presenters.UserPresenter

import de.evvoto.app.R

@HiltViewModel
class ForeignProfileViewModel @Inject constructor(
    val userInteractor: UserInteractor,
    val newChatInteractor: NewChatInteractor,
    val imageProvider: ImageProvider,
    val presenter: UserPresenter,
    val userPositionsInteractor: UserPositionsInteractor,
    val profileInteractor: ProfileInteractor,
    val encryptionInteractor: EncryptionInteractor,
    val permissionManager: PermissionManager
) : ViewModel(),
    NavigationViewModel, ConfirmationViewModel, ToastViewModel by ToastViewModelDelegate(),
    MergedLceModel, WebLinkNavigationViewModel {

    private val navigateLiveData = NavigateLiveData()
    val toastDelegate = ToastViewModelDelegate()
    override fun showToast(message: StringValue, toastType: ToastType) = toastDelegate.showToast(message, toastType)

    override val navigation: NavigateLiveData
        get() = navigateLiveData

    override val confirmation: MutableLiveData<ConfirmationDialog?> = MutableLiveData()
    override val confirmationDialog: MutableLiveData<WebLinkNavigationConfirmationDialog?> = MutableLiveData()

    /**
     * Resets only the web link dialog; the start-chat dialog in confirmation keeps its value.
     */
    override fun clearConfirmation() {
        confirmationDialog.value = null
    }

    /**
     * Must be assigned before onStartChatClicked runs, because it and createNewChat read
     * args.userId and args.navigateFurther; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: ForeignProfileArgs

    override val ignoredCodes: List<Nothing>
        get() = emptyList()

    /**
     * Holds the current user's globalChatEnabled flag, not a user object; chatEncryptionLce below
     * holds the current user's companyId.
     */
    val userLce = MutableLce.create<Boolean?>()
    val chatEncryptionLce = MutableLce.create<Int?>()
    val activationLce = MutableLce.create<Unit>()

    val encryptionLiveData = encryptionInteractor.observeUserState().asLiveData()
    val encryptionLce = MutableLce.create<User>()

    /**
     * The encryption state value is ignored by the combine lambda. A null status shows as OFFLINE
     * and a null member visibility as false.
     */
    val userDataLiveData = encryptionLce.data.combineLatestTwoWith(
        bData = encryptionLiveData,
        combine = { user, _ ->
            ForeignProfile(
                userId = user.id,
                userName = presenter.displayNameOf(user.toSimpleUser()),
                userCompany = user.companyName,
                occupation = user.occupation,
                bio = user.userBio,
                userAvatar = imageProvider.getImage(user.avatarUid, ImageType.AVATAR_DETAIL),
                userStatusRes = UserPresenter.toStatusRes(user.userStatus ?: UserStatus.OFFLINE),
                isMember = user.unionMemberVisibility ?: false,
                userPosition = userPositionsInteractor.getUserPositions(user),
                isForeignUsersGlobalChatEnabled = user.companyId == chatEncryptionLce.data.value || user.globalChatEnabled == true,
                onSpanClick = { url -> navigateWebLink(url) }
            )
        }
    )

    /**
     * Carries the ChatArgs of a newly created chat, which the screen observes through
     * newChatLiveData.
     */
    val newChatLce = MutableLce.create<ChatArgs>()
    val newChatLiveData = newChatLce.data

    override val mergedLce: MergedLce = MergedLce(
        newChatLce,
        encryptionLce,
        userLce,
        activationLce,
        chatEncryptionLce
    )

    /**
     * Set to true when a chat is started from a profile whose args.navigateFurther is not true.
     */
    internal val startChatRequest = MutableLiveData<Boolean>()

    val startChatRequests: LiveData<Boolean> = startChatRequest

    init {
        // Keeps the current user's global chat setting and company id at hand.
        userInteractor.getCurrentUser(false)
            .onEachSetToLceTransform(userLce) { it.globalChatEnabled }
            .onEachSetToLceTransform(chatEncryptionLce) { it.companyId }
            .launchIn(viewModelScope)
    }

    private fun createNewChat() {
        // flowLce wraps the suspend call so its loading, error and result states reach newChatLce,
        // with the chat mapped to ChatArgs that do not navigate further or select.
        flowLce { newChatInteractor.createSingleChat(args.userId, false) }
            .onEachSetToLceTransform(newChatLce) { chat ->
                ChatArgs(
                    id = chat.id,
                    navigateFurther = false,
                    selectionMode = false
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * Runs the callback only after the other user's E2E data loads as Valid, with the same client
     * passed in. The work is launched in viewModelScope, so it finishes asynchronously and stops
     * if the ViewModel is cleared.
     */
    private fun checkUsersChatEncryption(
        client: EncryptionClient.Ready,
        function: (EncryptionClient) -> Unit
    ) {
        viewModelScope.launch {
            val idsE2EList = client.loadChatUsers(listOf(args.userId))
            if (idsE2EList is E2EData.Valid<*>) {
                function(client)
            } else showToast(StringValue.Static(R.string.error_virgil_general), ToastType.ERROR)
        }
    }

    fun onStartChatClicked(client: EncryptionClient.Ready) {
        checkUsersChatEncryption(client) {
            // A null navigateFurther takes the false branch, like false itself.
            when (args.navigateFurther == true) {
                // Until the current user has loaded, userLce holds null, so this comparison is
                // false and the global chat dialog is shown.
                true -> when (userLce.data.value == true) {
                    true -> createNewChat()
                    // The positive button turns global chat on, tracking that call in
                    // activationLce, and creates the chat only after it succeeds. The negative
                    // button does nothing, so no chat is created.
                    false -> confirmation.value = ConfirmationDialog(
                        title = StringValue.Static(R.string.newchat_global_alert_title),
                        message = StringValue.Static(R.string.newchat_global_alert_message),
                        positive = ButtonValue(
                            title = StringValue.Static(R.string.generic_activate),
                            onClick = {
                                profileInteractor.updateGlobalChatEnabled(true).onEachSetToLce(
                                    activationLce
                                )
                                    .onSuccess {
                                        createNewChat()
                                    }.launchIn(viewModelScope)
                            }
                        ),
                        negative = ButtonValue(
                            title = StringValue.Static(R.string.cancel_button),
                            onClick = {}
                        )
                    )
                }
                // No chat is created here; the screen reacts to startChatRequests.
                false -> startChatRequest.value = true
            }
        }
    }
}
