package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import androidx.paging.insertSeparators
import androidx.paging.map
import kotlin.jvm.internal.Ref
import org.evvoto.chat.core.db.MessageDb

/**
 * Each call builds a new pager for the chat. Items are mapped before separators are added, because
 * withSeparators works on ChatItem data.
 */
internal suspend fun ChatViewModel.chatDataFlatMapLatest(flowCollector: FlowCollector<PagingData<ChatItem>>, data: EncryptedChatData) {
    // cachedIn keeps loaded pages while this chat's flow is collected, so new collectors reuse them
    // instead of reloading.
    coroutineScope {
        flowCollector.emitAll(
            remoteMediatorCreator.createPager(
                data.chatId
            ).flow
                .map { pagingData -> toChatItems(pagingData, data) }
                .map { pagingData -> withSeparators(pagingData) }
                .cachedIn(this)
        )
    }
}

/**
 * Rows of one page, newest first: each message decrypted with the chat's client, the newest own
 * message with its read or delivered status, repeated sender names hidden, report picks marked.
 */
private fun ChatViewModel.toChatItems(pagingData: PagingData<MessageDb>, data: EncryptedChatData): PagingData<ChatItem> {
    val messagesToResetState = mutableListOf<String>()
    val buildRow = MessageRowBuilder(chatPresenter, Ref.ObjectRef(), data.client, messagesToResetState)
    val updateStatus = DeliveredStatusUpdater(Ref.BooleanRef(), Ref.BooleanRef(), chatPresenter)
    val hideSenderName = SenderNameHider(messagesToResetState)
    return pagingData
        .map { buildRow(MessageDbMapper()(it)) }
        .map { updateStatus(it) }
        .map { hideSenderName(it) }
}

/** The encryption title where the messages' encryption changes, and a date line between two messages of different days. */
private fun ChatViewModel.withSeparators(pagingData: PagingData<ChatItem>): PagingData<ChatItem> {
    val separator = TypeMatchSeparator(DaySeparator(chatPresenter)::invoke)
    val encryptionTitle = EncryptionTitleSeparator(Ref.BooleanRef(), mutableListOf(), OpenEncryptionDocsReference(this))
    // The oldest message's title comes once the stored pages end: paging, waiting for the mediator
    // too, adds only the header when the mediator's ends at both sides arrive in one update.
    return pagingData.insertSeparators(TerminalSeparatorType.SOURCE_COMPLETE) { item: ChatItem?, next: ChatItem? ->
        item?.let { encryptionTitle(it, next) }
    }.insertSeparators { item: ChatItem?, next: ChatItem? ->
        if (item != null && next != null) separator(item, next) else null
    }
}
