package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import org.evvoto.chat.core.domain.MessageToReport
import org.evvoto.chat.core.interactors.EncryptionClient
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.ChatItem
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.MessageItem
import org.evvoto.chat.helpers.NavigationViewModel

interface SharedReportChatViewModel : NavigationViewModel {
    val messages: LiveData<Boolean>
    val errors: LiveData<Int?>
    val selectedMessages: List<MessageToReport>?
    val mutableState: MutableLiveData<ScreenStateType>
    fun reload()
    fun selectMessage(messageItem: MessageItem)
    fun openReport()
    /**
     * Marks the rows whose message is already in the report list as selected.
     */
    fun addSelectionToPageData(paging: PagingData<ChatItem>): PagingData<ChatItem>
    fun clearSelection()
    /**
     * Suspends, so it must be called from a coroutine; rebuilds the report list from the picks and
     * returns the same rows.
     */
    suspend fun addSelectionToChatItems(client: EncryptionClient, messages: ArrayList<ChatItem>): ArrayList<ChatItem>

    fun setLoading(loading: Boolean)

    fun refresh()

    fun close()
}
