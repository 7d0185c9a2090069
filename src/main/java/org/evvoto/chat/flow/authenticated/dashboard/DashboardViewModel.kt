package org.evvoto.chat.flow.authenticated.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import dagger.hilt.android.lifecycle.HiltViewModel
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.api.Wamp
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.domain.ReferralActivity
import org.evvoto.chat.core.entities.AutoRefreshToken
import org.evvoto.chat.core.entities.Consumable
import org.evvoto.chat.core.entities.ConsumablesManager
import org.evvoto.chat.core.entities.Content
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.interactors.EncryptionInteractor
import org.evvoto.chat.core.interactors.ReferralInteractor
import org.evvoto.chat.core.stores.UnreadCountData
import org.evvoto.chat.core.stores.UnreadCountType
import org.evvoto.chat.helpers.MergedLceModel

/**
 * Activity-wide dashboard state: the WAMP session of a signed-in user, the unread badges of the
 * bottom navigation, the app bar of the visible tab and the deeplinks waiting to be opened.
 */
@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val consumablesManager: ConsumablesManager,
    private val referralInteractor: ReferralInteractor,
    private val permissionManager: PermissionManager,
    private val wamp: Wamp,
    private val chatsStore: Store<Unit, List<Chat>>,
    private val unreadCountStore: Store<UnreadCountType, UnreadCountData>,
    private val autoRefreshToken: AutoRefreshToken,
    private val encryptionInteractor: EncryptionInteractor,
    private val userDataProvider: UserDataProvider
) : ViewModel(), MergedLceModel, Loggable by LoggableImpl("DashboardViewModel", true) {

    private val mainLce = MutableLce.create<Any?>()
    override val mergedLce = MergedLce(mainLce)
    override val ignoredCodes: List<Int> = emptyList()

    private var sessionJob: Job? = null

    /** The referrals sent, one after another, each reading the invite as the one before left it. */
    private var referralJob: Job? = null

    /**
     * The deeplink waiting to be opened; MainActivity clears it through consumeDeeplinkData.
     */
    val deeplink = MutableLiveData<String?>()

    val chatsBadge = MutableLiveData(0)
    val roomsBadges = MutableLiveData(0)

    /**
     * The tab to select; the dashboard resets it to null once the tab is selected.
     */
    val bottomNavState = MutableLiveData<Int?>()
    val selectedTab: MutableLiveData<Int?> get() = bottomNavState

    /**
     * The visible tab hands in its own app bar; the dashboard shows whichever is current.
     */
    val appBarSource = MutableLiveData<LiveData<out AppBar?>?>()
    val appBar: LiveData<AppBar> = appBarSource.switchMap { source ->
        MediatorLiveData<AppBar>().apply {
            source?.let { addSource(it) { bar -> value = bar ?: AppBar(null, null, null) } }
        }
    }

    /**
     * Without the messenger permission the chats tab is greyed out and cannot be selected.
     */
    val bottomNavButtons: Flow<BottomNavigationState> =
        permissionManager.hasPermissionsForContent(Content.UseMessenger).map { enabled ->
            BottomNavigationState(
                isMessengerEnabled = enabled,
                items = Triple(
                    DashboardNavItem(R.id.roomHolderFragment, 1f),
                    DashboardNavItem(R.id.chat_list, if (enabled) 1f else 0.3f, isEnabled = enabled),
                    DashboardNavItem(R.id.profile, 1f)
                )
            )
        }

    fun init() {
        viewModelScope.launch { refreshUnreadCounts() }
    }

    /**
     * Opens the WAMP session, starts the user's encryption client (the chat list and the pickers
     * wait for it), refreshes the token before it expires and keeps the badges in step with the
     * unread counts while signed in.
     */
    fun startSession() {
        if (sessionJob?.isActive == true) return
        autoRefreshToken.start()
        encryptionInteractor.initClient(userDataProvider.id, true, viewModelScope)
        sessionJob = viewModelScope.launch {
            launch { runCatching { wamp.awaitSession() }.onFailure { log("session failed: $it") } }
            unreadCountStore.stream(StoreRequest.cached(UnreadCountType.CHATS_POSTS, refresh = true))
                .filterIsInstance<StoreResponse.Data<UnreadCountData>>()
                .collect { response ->
                    (response.value as? UnreadCountData.General)?.let {
                        chatsBadge.value = it.chatsCount
                        roomsBadges.value = it.postsCount
                    }
                }
        }
        processConsumables()
    }

    fun stopSession() {
        viewModelScope.launch { stopSessionLaunch(this@DashboardViewModel) }
    }

    internal suspend fun stopSessionStep1() {
        sessionJob?.cancel()
        sessionJob = null
        autoRefreshToken.stop()
    }

    internal suspend fun stopSessionStep2() {
        wamp.disconnect()
    }

    internal suspend fun stopSessionStep3() {
        chatsBadge.value = 0
        roomsBadges.value = 0
    }

    suspend fun reloadChats() {
        runCatching { chatsStore.fresh(Unit) }.onFailure { log("reload chats failed: $it") }
    }

    private suspend fun refreshUnreadCounts() {
        runCatching { unreadCountStore.fresh(UnreadCountType.CHATS_POSTS) }
            .onFailure { log("unread counts failed: $it") }
    }

    /**
     * Only a signed-in session opens deeplinks; the others wait in the consumables until then.
     */
    fun processConsumables() {
        if (sessionJob?.isActive != true) return
        // An app invite the user came by is credited to the inviter once signed in, not again while that is on its way.
        if (referralJob?.isActive != true && consumablesManager.consumables.any { it is Consumable.AppInvite }) sendReferralAction(ReferralActivity.WF_DASHBOARD)
        consumablesManager.consumables.filterIsInstance<Consumable.Deeplink>().firstOrNull()?.let {
            if (deeplink.value != it.deeplink) deeplink.value = it.deeplink
        }
    }

    fun consumeDeeplinkData() {
        deeplink.value?.let { consumablesManager.consumeDeeplink(Consumable.Deeplink(it, null)) }
        deeplink.value = null
    }

    fun sendReferralAction(activity: ReferralActivity) {
        val previous = referralJob
        referralJob = viewModelScope.launch {
            previous?.join()
            referralInteractor.processReferral(activity).collect { }
            // The start that stored the invite credits the inviter too, once signed in.
            if (activity != ReferralActivity.WF_DASHBOARD && sessionJob?.isActive == true) {
                referralInteractor.processReferral(ReferralActivity.WF_DASHBOARD).collect { }
            }
        }
    }
}
