/*
 * Drives a screen that forwards a post or a chat message either to an existing chat or to a user
 * picked from a paged list. init stores the ForwardParams and starts loading chats into roomsLce.
 * searchQuery filters those rooms, which are paired with the current encryption client state to
 * build the dynamic rows, while pagingFlow pages users for the same query. A click on a chat or
 * user row needs a Ready encryption client; the content is then encrypted for the chat's
 * non-deleted members and sent through ForwardInteractor. On success forwardParams is cleared and
 * navigation goes back; a participant-mismatch error is retried once with a reloaded chat, and any
 * other failure shows an error toast.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import de.evvoto.app.R

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.Selectable
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.combineLatestThreeWith
import org.zalretix.commons.zalretix_commons.helpers.combineLatestTwoWith
import org.zalretix.commons.zalretix_commons.helpers.onError
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.zalretix.commons.zalretix_commons.models.BackendException
import org.evvoto.chat.core.api.NoInternetException
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import androidx.paging.cachedIn
import androidx.paging.map
import org.evvoto.chat.core.db.PagedUserDb
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.core.db.toUser
import org.evvoto.chat.core.domain.UniversalUserPagedKey
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.db.MessageRepository
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.domain.ForwardParams
import org.evvoto.chat.core.domain.PagedEncryptionParams
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.NetworkStateProvider
import org.evvoto.chat.core.entities.UUIDGenerator
import org.evvoto.chat.core.interactors.ChatInteractor
import org.evvoto.chat.core.interactors.ChatsInteractor
import org.evvoto.chat.core.interactors.EncryptionClient
import org.evvoto.chat.core.interactors.EncryptionInteractor
import org.evvoto.chat.core.interactors.ForwardInteractor
import org.evvoto.chat.core.interactors.NewChatInteractor
import org.evvoto.chat.core.mediators.PagedUsersRemoteMediatorCreator
import org.evvoto.chat.flow.authenticated.dashboard.chats.ChatRow
import org.evvoto.chat.helpers.FooterViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.PagedViewModel
import org.evvoto.chat.helpers.StaticDynamicViewModel
import org.evvoto.chat.helpers.ToastType
import org.evvoto.chat.helpers.ToastViewModel
import org.evvoto.chat.helpers.ToastViewModelDelegate
import org.evvoto.chat.presenters.ChatRoomPresenter
import org.evvoto.chat.presenters.UserPresenter

@HiltViewModel
class ForwardPagedViewModel @Inject constructor(
  private val chatsInteractor: ChatsInteractor,
  private val chatInteractor: ChatInteractor,
  private val newChatInteractor: NewChatInteractor,
  private val userPresenter: UserPresenter,
  private val chatRoomPresenter: ChatRoomPresenter,
  internal val userDataProvider: UserDataProvider,
  private val pagedUsersMediatorCreator: PagedUsersRemoteMediatorCreator,
  private val forwardInteractor: ForwardInteractor,
  internal val messageRepository: MessageRepository,
  private val encryptionInteractor: EncryptionInteractor,
  private val uuidGenerator: UUIDGenerator,
  internal val networkStateProvider: NetworkStateProvider
) :
  ViewModel(),
  MergedLceModel,
  PagedViewModel,
  NavigationViewModel,
  StaticDynamicViewModel,
  FooterViewModel,
  ToastViewModel,
  Loggable by LoggableImpl("ForwardPagedViewModel", false) {

  val toastDelegate = ToastViewModelDelegate()
  /**
   * Feeds both the room filter and the user pager; each new value restarts the pager through
   * flatMapLatest in pagingFlow.
   */
  internal val searchQuery = MutableLiveData("")
  /**
   * Filled by init from chatsInteractor.getChats() and merged with usersLce into mergedLce, so the
   * screen sees one combined loading and error state.
   */
  private val roomsLce = MutableLce.create<List<Chat>>()
  /**
   * Carries only a loading flag for the user pages: it is set true when pagingFlow starts and
   * false when each page of data arrives.
   */
  private val usersLce = MutableLce.create<Nothing>()
  /**
   * Read, not observed, by searchedRoomsData, so a room's selected flag is taken from this list
   * only when the query or the rooms change.
   */
  private val selectedItems = MutableLiveData<List<Chat>>(emptyList())
  /**
   * Holds the latest encryption client state; row click handlers capture the value current when
   * the row was built.
   */
  private val clientLiveData = encryptionInteractor.observeUserState().asLiveData()
  /**
   * Null until init and again after a successful forward; while it is null, encryptAndForward
   * matches neither branch and sends nothing.
   */
  var forwardParams: ForwardParams? = null

  /**
   * For example, with query "ab" and rooms A and B where only A matches, this yields a single
   * Selectable(A, selected), with selected true only if A is in selectedItems.
   */
  private val searchedRoomsData = searchQuery
    .combineLatestTwoWith(roomsLce.data) { query, rooms ->
      rooms.orEmpty()
        .filter { ChatRoomPresenter.matchesQuery(query.orEmpty(), it) }
        .map { Selectable(it, selectedItems.value.orEmpty().contains(it)) }
    }

  override val navigation = NavigateLiveData()

  override val mergedLce = MergedLce(roomsLce, usersLce)

  override val ignoredCodes: List<Int>
    get() = emptyList()

  override fun showToast(message: StringValue, toastType: ToastType) =
    toastDelegate.showToast(message, toastType)

  /**
   * Keeps only the selected rooms and converts them to chat rows, each bound to the client that
   * was current when the rows were built.
   */
  private val selectedRooms = searchedRoomsData
    .combineLatestTwoWith(clientLiveData) { rooms, client ->
      PagedEncryptionParams(rooms, client)
    }.asFlow()
    .map { (rooms, client) ->
      convertChats(rooms.filter { it.selected }, client)
    }.asLiveData()

  override val staticData = searchQuery.map {
    ForwardStaticItems(this)(it)
  }

  /**
   * Rows are rebuilt whenever the filtered rooms or the client state change; ForwardItemsFlow
   * receives this view model to reach its helpers.
   */
  override val dynamicData = ForwardItemsFlow(searchedRoomsData
    .combineLatestTwoWith(clientLiveData) { a, b ->
      PagedEncryptionParams(a, b)
    }.asFlow(), this).asLiveData()

  override val footerData = selectedItems
    .combineLatestThreeWith(
      selectedRooms,
      clientLiveData
    ) { a, b, c ->
      emptyList<Diffable>()
    }

  /**
   * take(1) makes paging wait for the first dynamic emission without restarting on later ones; a
   * new query or client state still builds a new key and a new pager.
   */
  override val pagingFlow = combine(
    searchQuery.asFlow(),
    dynamicData.asFlow().take(1),
    clientLiveData.asFlow()
  ) { query, _, client ->
    PagedEncryptionParams(query, client)
  }.onStart {
    usersLce.loading.postValue(true)
    // Runs before any key is emitted, right after the loading flag is posted.
    PagedFlowStarter(this@ForwardPagedViewModel).run()
  }.flatMapLatest {
    // Every key gets its own pager from the mediator creator, and cachedIn keeps the loaded pages
    // in viewModelScope so collectors resubscribing after a configuration change reuse them.
    pagedUsersMediatorCreator.createPager(UniversalUserPagedKey.PagedUserKey(it.key)).flow.map { data ->
      usersLce.loading.postValue(false)
      data.map<PagedUserDb, Diffable> { userDb ->
        userPresenter.toChatRow(userDb.toUser()) { row -> onUserClicked(row.original, it.encryptionClient) }
      }
    }
  }.cachedIn(viewModelScope)

  val headerItems: List<Any>
    get() = emptyList()

  /**
   * The Ready check happens at click time; any other client state shows the generic encryption
   * error instead of sending.
   */
  fun onUserClicked(user: User, client: EncryptionClient) {
    if (client is EncryptionClient.Ready) {
      viewModelScope.launch {
        sendToUser(client, user)
      }
    } else {
      showToast(StringValue.Static(R.string.error_virgil_general), ToastType.ERROR)
    }
  }

  private fun onChatClicked(chat: Chat, client: EncryptionClient) {
    if (client is EncryptionClient.Ready) {
      viewModelScope.launch {
        forwardToChat(chat, client)
      }
    } else {
      showToast(StringValue.Static(R.string.error_virgil_general), ToastType.ERROR)
    }
  }

  /** Takes the forward parameters and loads the chats to pick from. */
  fun init(params: ForwardParams) {
    forwardParams = params
    // Each result or error of the chat flow is written into roomsLce, and collection lasts as long
    // as viewModelScope.
    chatsInteractor.getChats().onEachSetToLce(roomsLce).launchIn(viewModelScope)
  }

  fun staticCancelClicked() = NavigateBack(this)()

  fun staticTextChanged(text: String) = StaticSearchUpdate(this)(text)

  override fun consumeNavigation() {
    navigation.clearNavigation()
  }

  internal suspend fun convertChats(
    rooms: List<Selectable<Chat>>,
    client: EncryptionClient
  ): List<ChatRow<Chat>> =
    rooms.map {
      // Every row gets a click handler that forwards to that chat with the same client used to
      // build the row.
      chatRoomPresenter.convert(it.original, it.selected, client) { chat ->
        onChatClicked(chat, client)
      }
    }

  private suspend fun forwardToChat(chat: Chat, client: EncryptionClient) {
      if (client is EncryptionClient.Ready) {
        encryptAndForward(
          function = { retry -> if (retry) chatInteractor.loadChat(chat.id) else chat },
          client = client,
          params = forwardParams,
          scope = viewModelScope
        )
      } else {
        showToast(StringValue.Static(R.string.error_virgil_general), ToastType.ERROR)
      }
  }

  private suspend fun encryptAndForward(
    function: suspend (retry: Boolean) -> Chat,
    scope: CoroutineScope,
    params: ForwardParams?,
    client: EncryptionClient,
    retry: Boolean = false,
  ) {
    // The chat is re-resolved on every attempt: the first attempt uses the chat as held, a retry
    // loads it again from the backend.
    val chat: Chat = function(retry)

    // Content is encrypted only for members that are not deleted
    val members: List<Int> = (chat.users ?: emptyList())
      .filter { !it.deleted }
      .map { it.id }

    // Deleted users are kept here: with users 1, 2 (deleted) and 3, members is [1, 3] for
    // encryption while allMembers is [1, 2, 3] for the participant ids sent.
    val allMembers: List<Int> = (chat.users ?: emptyList()).map { it.id }
    if (params is ForwardParams.Post) {
      val result = client.encryptMessage(params.content, members)
      // The request is made only when encryption succeeds, so the notify flag passed next is
      // always true.
      if (result.isSuccess) {
        forwardInteractor.forwardPostToChat(
          chat.id,
          uuidGenerator.generate(),
          result.text,
          params.postId,
          params.roomId,
          result.isSuccess,
          allMembers.map { it.toString() },
          params.attachmentsIds
        ).onError {
          // The flow is launched in scope, so encryptAndForward returns before the request
          // finishes and results arrive through these callbacks.
          forwardError(it, retry, function, scope, params, client)
        }.onSuccess {
          forwardSuccess(chat)
        }.launchIn(scope)
      }
    } else if (params is ForwardParams.Message) {
      // A message forward with no decrypted text returns here without encrypting or sending.
      val decryptedMessageText = params.decryptedMessageText ?: return
      val result = client.encryptMessage(decryptedMessageText, members)
      if (result.isSuccess) {
        forwardInteractor.forward(
          chatId = chat.id,
          participantsIds = allMembers.map { it.toString() },
          chatMessageId = params.messageId,
          notifyFlag = result.isSuccess,
          message = result.text
        ).onError {
          forwardError(it, retry, function, scope, params, client)
        }.onSuccess {
          forwardSuccess(chat)
        }.launchIn(scope)
      }
    }
  }

  private suspend fun sendToUser(client: EncryptionClient, user: User) {
    // Creates or obtains a one-to-one chat with the user, then forwards into it; a retry reloads
    // that chat by id.
    flowLce { newChatInteractor.createSingleChat(user.id, false) }
      .onError {
        // A failure to create the chat shows the generic encryption error toast, not the forward
        // error.
        showToast(StringValue.Static(R.string.error_virgil_general), ToastType.ERROR)
      }
      .onSuccess {
        encryptAndForward(
          function = { retried ->
            if (retried) chatInteractor.loadChat(it.id) else it
          },
          client = client,
          params = forwardParams,
          scope = viewModelScope
        )
      }.launchIn(viewModelScope)
  }

  private fun forwardSuccess(it: Chat) {
    viewModelScope.launch {
      // Clearing the params means later clicks send nothing until init is called again.
      forwardParams = null
      navigation.navigateBack()
    }
  }

  private suspend fun forwardError(
    it: Throwable,
    retry: Boolean,
    function: suspend (retry: Boolean) -> Chat,
    scope: CoroutineScope,
    params: ForwardParams?,
    client: EncryptionClient
  ) {
    // Only the first failure with a NOT_IN_CHAT code is retried. The retry passes retry =
    // true, so a second failure of any kind falls to the else branch and shows the error toast.
    // This allows at most one retry per forward.
    if (!retry &&
      (it as? BackendException)?.backendError?.code == NOT_IN_CHAT
    ) {
      // The retry loads the chat again, so its member list is rebuilt from fresh data, not from
      // the stale state that produced NOT_IN_CHAT.
      encryptAndForward(function = function, params = params, scope = scope, client = client, retry = true)
    } else {
      // The branches differ only in the log line; every path that is not retried ends with the
      // same forward error toast.
      when (it) {
        is NoInternetException ->
          log("forwardError network exception")
        is BackendException ->
          when (it.backendError.code) {
            NOT_IN_CHAT ->
              log("forwardError NOT_IN_CHAT $it")
            NOT_THE_OWNER_ERROR ->
              log("forwardError NOT_THE_OWNER_ERROR $it")
            NOT_VALID_CHAT_ERROR ->
              log("forwardError NOT_VALID_CHAT_ERROR $it")
            NO_SUCH_CHAT ->
              log("forwardError NO_SUCH_CHAT $it")
            NO_SUCH_USER_IN_CHAT ->
              log("forwardError NO_SUCH_USER_IN_CHAT $it")
            else -> {
              log("forwardError $it")
            }
          }
        else ->
          log("forwardError $it")
      }
      showToast(StringValue.Static(R.string.error_forward_message), ToastType.ERROR)
    }
  }

  companion object {
    /**
     * Backend error codes compared against BackendException.backendError.code in forwardError;
     * NOT_IN_CHAT is the only one that triggers a retry.
     */
    const val NOT_IN_CHAT = "chat:participants:mismatch"
    const val NOT_THE_OWNER_ERROR = "chat:not-owner"
    const val NOT_VALID_CHAT_ERROR = "chat:not-valid"
    const val NO_SUCH_CHAT = "chat:not-found"
    const val NO_SUCH_USER_IN_CHAT = "user:not-found"
  }
}
