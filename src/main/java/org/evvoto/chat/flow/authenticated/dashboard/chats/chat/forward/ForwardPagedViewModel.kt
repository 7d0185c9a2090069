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

import org.zalretix.commons.zalretix_commons.helpers.Failure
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
  private val userDataProvider: UserDataProvider,
  private val pagedUsersMediatorCreator: PagedUsersRemoteMediatorCreator,
  private val forwardInteractor: ForwardInteractor,
  private val messageRepository: MessageRepository,
  private val encryptionInteractor: EncryptionInteractor,
  private val uuidGenerator: UUIDGenerator,
  private val networkStateProvider: NetworkStateProvider
) :
  ViewModel(),
  MergedLceModel,
  PagedViewModel,
  NavigationViewModel,
  StaticDynamicViewModel,
  FooterViewModel,
  ToastViewModel by ToastViewModelDelegate(),
  Loggable by LoggableImpl("ForwardPagedViewModel", false) {

  private val searchQuery = MutableLiveData("")
  private val roomsLce = MutableLce.create<List<Chat>>()
  private val usersLce = MutableLce.create<Nothing>()
  private val selectedItems = MutableLiveData<List<Chat>>(emptyList())
  private val clientLiveData = encryptionInteractor.observeUserState().asLiveData()
  var forwardParams: ForwardParams? = null

  /**
   * An empty query keeps every room, because every text contains "". The selected flag is read
   * from selectedItems at the moment of combining. A selection change alone does not re-emit.
   */
  private val searchedRoomsData = searchQuery
    .combineLatestTwoWith(roomsLce.data) { query, rooms ->
      rooms.orEmpty()
        .filter { it.text.contains(query.orEmpty(), ignoreCase = true) }
        .map { Selectable(it, selectedItems.value.orEmpty().contains(it)) }
    }

  override val navigation = NavigateLiveData()

  override val mergedLce = MergedLce(roomsLce, usersLce)

  /**
   * Keeps only the rows flagged selected, built with the same client as the full list, for the
   * footer.
   */
  private val selectedRooms = searchedRoomsData
    .combineLatestTwoWith(clientLiveData) { rooms, client ->
      PagedEncryptionParams(rooms, client)
    }.asFlow()
    .map { (rooms, client) ->
      convertChats(rooms.filter { it.selected }, client)
    }.asLiveData()

  override val staticData = searchQuery.map {
    userPresenter.staticItemsFor(it)
  }

  override val dynamicData = searchedRoomsData
    .combineLatestTwoWith(clientLiveData) { a, b ->
      PagedEncryptionParams(a, b)
    }.asFlow()
    .map { (rooms, client) ->
      convertChats(rooms, client)
    }.asLiveData()

  override val footerData = selectedItems
    .combineLatestThreeWith(
      selectedRooms,
      clientLiveData
    ) { a, b, c ->
      chatRoomPresenter.footerItemsFor(a, b, c)
    }

  /**
   * take(1) makes user paging wait until the first room rows exist, but later room updates do not
   * restart it. flatMapLatest drops the previous mediator flow whenever the query or encryption
   * client changes.
   */
  override val pagingFlow = combine(
    searchQuery.asFlow(),
    dynamicData.asFlow().take(1),
    clientLiveData.asFlow()
  ) { query, _, client ->
    PagedEncryptionParams(query, client)
  }.onStart {
    // Marks users as loading before the first paging params exist, so the merged state shows
    // loading from the start.
    usersLce.setLoading()
  }.flatMapLatest {
    pagedUsersMediatorCreator.makeFlow(it)
  }

  override val headerItems: List<Any>
    get() = emptyList()

  fun onUserClicked(user: User, client: EncryptionClient) {
    // Forwarding needs a ready encryption client. Any other state only shows the general error
    // toast.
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

  override fun consumeNavigation() {
    navigation.clearNavigation()
  }

  private suspend fun convertChats(
    rooms: List<Selectable<Chat>>,
    client: EncryptionClient
  ): List<ChatRow> =
    rooms.map {
      // Long click is removed, so forward rows respond to a tap only.
      chatRoomPresenter.present(it.original, it.selected, client) { chat ->
        onChatClicked(chat, client)
      }.copy(onLongClick = null)
    }

  private suspend fun forwardToChat(chat: Chat, client: EncryptionClient) {
    if (chat.temp) {
      newChatInteractor.createNewChat(chat.text)
        .onError {
          showToast(
            StringValue.Static(R.string.error_virgil_general),
            ToastType.ERROR
          )
        }
        .onSuccess {
          if (client is EncryptionClient.Ready) {
            encryptAndForward(
              function = { retried ->
                val updateCache = retried || chat.usersChanged
                newChatInteractor.createChatReturnChat(
                  receiver = it,
                  updateCache = updateCache
                ).single().data
              },
              client = client,
              params = forwardParams,
              scope = viewModelScope
            )
          } else {
            showToast(StringValue.Static(R.string.error_virgil_general), ToastType.ERROR)
          }
        }
        .launchIn(viewModelScope)
    } else {
      if (client is EncryptionClient.Ready) {
        encryptAndForward(
          function = { retry -> chat },
          client = client,
          params = forwardParams,
          scope = viewModelScope
        )
      } else {
        showToast(StringValue.Static(R.string.error_virgil_general), ToastType.ERROR)
      }
    }
  }

  private suspend fun encryptAndForward(
    function: suspend (retry: Boolean) -> Chat,
    scope: CoroutineScope,
    params: ForwardParams?,
    client: EncryptionClient,
    retry: Boolean = false,
  ) {
    // The chat is re-resolved on every attempt. For a new chat, a retry asks createChatReturnChat
    // to update its cache. For an existing chat, the same chat object comes back unchanged.
    val chat: Chat = function(retry)

    // Content is encrypted only for members that are not deleted
    val members: List<Int> = (chat.users ?: emptyList())
      .filter { !it.deleted }
      .map { it.id }

    // Deleted members are still listed as recipients even though they get no key for the content.
    // Encryption uses members, while delivery uses allMembers.
    val allMembers: List<Int> = (chat.users ?: emptyList()).map { it.id }
    if (params is ForwardParams.Post) {
      val result = client.encrypt(params.content, members)
      // When encryption fails nothing is forwarded, so the encrypted flag sent is always true.
      if (result.isSuccess) {
        forwardInteractor.forwardPostToChat(
          chatId = chat.id,
          nonce = uuidGenerator.generate(),
          content = result.text,
          encrypted = result.isSuccess,
          isTemporary = false,
          ids = allMembers,
          attachmentsIds = params.attachmentsIds,
          postId = params.postId,
          messageId = params.roomId
        ).onError {
          forwardError(it, retry, function, scope, params, client)
        }.onSuccess {
        }.launchIn(scope)
      }
    } else if (params is ForwardParams.Message) {
      // A message forward with no decrypted text stops here, so nothing is sent and no toast is
      // shown.
      val decryptedMessageText = params.decryptedMessageText ?: return
      val result = client.encrypt(decryptedMessageText, members)
      if (result.isSuccess) {
        forwardInteractor.forward(
          chatId = chat.id,
          receiversNames = allMembers,
          forwardedMessageId = params.messageId,
          encrypted = result.isSuccess,
          text = result.text
        ).onError {
          forwardError(it, retry, function, scope, params, client)
        }.onSuccess {
          forwardSuccess(it)
        }.launchIn(scope)
      }
    }
  }

  private suspend fun sendToUser(client: EncryptionClient, user: User) {
    // A non-empty contact name takes priority over the raw receiver as the name of the new chat.
    val receiver = if (user.contactName.isNotEmpty()) user.contactName else user.receiver

    newChatInteractor.createNewChat(chatName = receiver)
      .onError {
        showToast(StringValue.Static(R.string.error_virgil_general), ToastType.ERROR)
      }
      .onSuccess {
        encryptAndForward(
          function = { retried ->
            newChatInteractor.createChatReturnChat(
              receiver = it,
              updateCache = retried
            ).single().data
          },
          client = client,
          params = forwardParams,
          scope = viewModelScope
        )
      }.launchIn(viewModelScope)
  }

  private fun forwardSuccess(it: Chat) {
    viewModelScope.launch {
      // Clearing the params means a later encryptAndForward call matches neither branch and sends
      // nothing.
      forwardParams = null
      navigation.showThreeSucceedForwardsFragment()
    }
  }

  private suspend fun forwardError(
    it: Failure,
    retry: Boolean,
    function: suspend (retry: Boolean) -> Chat,
    scope: CoroutineScope,
    params: ForwardParams?,
    client: EncryptionClient
  ) {
    // Only the first failure with a NOT_IN_CHAT HTTP code is retried. The retry passes retry =
    // true, so a second failure of any kind falls to the else branch and shows the error toast.
    // This allows at most one retry per forward.
    if (!retry &&
      (it as? Failure.ServerFailure)?.httpExceptionCode == NOT_IN_CHAT
    ) {
      // Both caches are cleared before the retry, so the chat and its member list are rebuilt from
      // fresh data, not from the stale state that produced NOT_IN_CHAT.
      forwardInteractor.cleanCache()
      newChatInteractor.cleanCache()

      encryptAndForward(function = function, params = params, scope = scope, client = client, retry = true)
    } else {
      when (it) {
        is Failure.NetworkConnection, is Failure.InternetError ->
          log("forwardError network exception")
        is Failure.ServerFailure ->
          when (it.errorCode) {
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
      // Every failure that is not retried ends here. It is logged by type, then a single forward
      // error toast is shown.
      showToast(StringValue.Static(R.string.error_forward_message), ToastType.ERROR)
    }
  }
}
