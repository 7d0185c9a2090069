package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import org.evvoto.chat.core.interactors.EncryptionClient
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.MessageItem
import org.evvoto.chat.helpers.NavigationViewModel

interface SharedReportChatViewModel : NavigationViewModel {
    val messages: LiveData<PagingData<MessageItem>>
    val errors: LiveData<String>
    val selectedMessages: List<MessageItem>?
    val mutableState: MutableLiveData<SharedReportState?>?
    fun reload()
    fun selectMessage(messageItem: MessageItem?)
    fun openReport()
    /**
     * Both the input and the result may be null, so callers must handle a missing page stream.
     */
    fun mapPagingData(data: PagingData<MessageItem?>?): PagingData<MessageItem?>?
    fun clearSelection()
    /**
     * Suspends, so it must be called from a coroutine; the result type carries an error case
     * alongside the String.
     */
    suspend fun encryptReport(client: EncryptionClient, reportMessages: ArrayList<Pair<String, String>>): ResultWithError<String>

    fun setLoading(loading: Boolean)

    fun refresh()

    fun close()
}
