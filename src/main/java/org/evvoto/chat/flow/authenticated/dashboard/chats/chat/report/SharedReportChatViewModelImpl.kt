/*
 * Tracks which chat messages a user picks for a report and turns them into entries for reporting.
 * Taps go through selectMessage, which keeps at most two picks. addSelectionToChatItems later
 * finds those picks in a loaded list, marks either the single message or the range between them,
 * and re-encrypts each message's text and its parent's text through the EncryptionClient into
 * messagesToReport. addSelectionToPageData then marks paged items whose ids are in that list.
 * Screen state, error resource IDs and the selection flag are exposed as LiveData, and openReport
 * resets all of this shared state.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import de.evvoto.app.R

import org.evvoto.chat.core.domain.E2EMessage
import org.evvoto.chat.core.domain.MessageToReport
import org.evvoto.chat.core.interactors.EncryptionClient
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.ChatItem
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.MessageItem
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.MessageItemAble
import org.evvoto.chat.helpers.NavigateLiveData

class SharedReportChatViewModelImpl :
    SharedReportChatViewModel {
    
    /**
     * Set to true on each accepted tap and false on reset or clearSelection, so observers learn
     * only that the picks changed, not what they are.
     */
    private val hasSelectionMutable = MutableLiveData<Boolean>()
    override val messages: LiveData<Boolean> = hasSelectionMutable
    
    /**
     * Holds a string resource ID, here only the report limit error, or null once cleared by
     * refresh or openReport.
     */
    private val errorMessageMutable = MutableLiveData<Int?>()
    override val errors: LiveData<Int?> = errorMessageMutable

    /**
     * selectMessage keeps secondSelectedItem non-null only while firstSelectedItem is non-null
     * too, which the !! in addSelectionToChatItems relies on.
     */
    private var firstSelectedItem: MessageItem? = null
    private var secondSelectedItem: MessageItem? = null
    
    /**
     * Gates selectMessage; setLoading copies its argument straight into it and openReport sets it
     * back to true.
     */
    private var selectionEnabled = true

    // message navigation event
    private val navigateEvent = NavigateLiveData()
    override val navigation get() = navigateEvent

    private val screenState: MutableLiveData<ScreenStateType> =
        MutableLiveData(ScreenStateType.CHAT_INVISIBLE)

    override val mutableState: MutableLiveData<ScreenStateType> get() = screenState

    private val messagesToReport = arrayListOf<MessageToReport>()

    // One rebuild of the report list at a time: a second one started while the first waits on the
    // encryption would add the picks again after both have cleared the list.
    private val rebuildLock = Mutex()

    /**
     * Returns the backing list itself, so callers see later clears and rebuilds.
     */
    override val selectedMessages: List<MessageToReport>?
        get() = messagesToReport

    override fun setLoading(isLoading: Boolean) {
        selectionEnabled = isLoading
    }

    override fun clearSelection() {
        hasSelectionMutable.value = false
    }

    override fun refresh() {
        errorMessageMutable.value = null
    }

    /**
     * Resets picks, flags, errors, the report list and the screen to CHAT_INVISIBLE; close calls
     * it before navigating back.
     */
    override fun openReport() {
        selectionEnabled = true
        firstSelectedItem = null
        secondSelectedItem = null
        hasSelectionMutable.value = false
        errorMessageMutable.value = null
        screenState.value = ScreenStateType.CHAT_INVISIBLE
        messagesToReport.clear()
    }

    override fun selectMessage(messageItem: MessageItem) {
        if (!selectionEnabled)
            return

        // Tap sequence: A sets the first pick and B sets the second. A further tap C restarts with
        // C as the only pick, while tapping A again when it is alone clears both. Picks are
        // compared with equals.
        when {
            firstSelectedItem == null -> {
                firstSelectedItem = messageItem
            }
            secondSelectedItem == null && firstSelectedItem != messageItem -> {
                secondSelectedItem = messageItem
            }
            secondSelectedItem == null && firstSelectedItem == messageItem -> {
                firstSelectedItem = null
                secondSelectedItem = null
            }
            secondSelectedItem != null -> {
                firstSelectedItem = messageItem
                secondSelectedItem = null
            }
        }
        hasSelectionMutable.value = true
    }

    override fun reload() {
        screenState.value = ScreenStateType.CHAT_PART
    }

    /**
     * Steps the screen one way: CHAT_PART to CHAT_FULL and CHAT_FULL to CHAT_INVISIBLE. From
     * CHAT_INVISIBLE it resets everything and navigates back, and a null state does nothing.
     */
    override fun close() {
        when (screenState.value) {
            ScreenStateType.CHAT_INVISIBLE -> {
                openReport()
                navigateEvent.navigateBack()
            }
            ScreenStateType.CHAT_PART ->
                screenState.value = ScreenStateType.CHAT_FULL
            ScreenStateType.CHAT_FULL ->
                screenState.value = ScreenStateType.CHAT_INVISIBLE
            else -> {
            }
        }
    }

    /**
     * Only sets isSelected to true for items whose uuid matches an entry; it never clears it, and
     * each item scans the whole report list.
     */
    override fun addSelectionToPageData(paging: PagingData<ChatItem>): PagingData<ChatItem> =
        paging.map {
            if (it is MessageItemAble)
                it.messageItem?.also { item ->
                    if (messagesToReport
                            .firstOrNull { sel -> sel.messageId == item.uuid } != null
                    ) item.isSelected = true
                }
            it
        }

    private suspend fun addSelectionToRange(
        client: EncryptionClient,
        messages: ArrayList<ChatItem>,
        start: Int,
        end: Int
    ) {
        var maxCounter = 0
        var maxExceeded = false
        // The range is inclusive and walks downward when start is larger, e.g. start 39 and end 10
        // visits 39, 38, down to 10.
        for (idx in if (start < end) start..end else start downTo end) {
            // Non-message items are skipped and do not count toward the limit, so a range can span
            // more than 30 list positions.
            val message = ((messages[idx] as? MessageItemAble)?.messageItem ?: continue)
            // Only the first 30 messages met in walk order are added; any later message just flags
            // the error, which is posted once after the loop.
            if (maxCounter < 30) {
                buildMessagesToReport(message, client)
                maxCounter++
                continue
            }
            maxExceeded = true
        }

        if (maxExceeded) errorMessageMutable.value = R.string.report_chat_max_limit_error
    }

    private suspend fun buildMessagesToReport(message: MessageItem, client: EncryptionClient) {

        // Encrypted text is decrypted with the author's id, or 0 when there is no author, and then
        // encrypted again for the problem manager. Plain text is encrypted directly, and a null
        // raw text gives null.
        val messageText: E2EMessage.Encrypted? =
            if (message.isEncrypted == true) {
                val userId = message.original.author?.id ?: 0
                reEncryptMessageForProblemManager(message.messageRaw, userId, client)
            } else {
                message.messageRaw?.let { client.encryptMessageForProblemManager(it) }
            }

        // The parent's text is handled the same way but decrypted with the replying message's
        // author id, not the parent's.
        val parentMessageText: E2EMessage.Encrypted? =
            if (message.original.parent?.isEncrypted == true) {
                val userId = message.original.author?.id ?: 0
                reEncryptMessageForProblemManager(
                    message.original.parent?.message,
                    userId,
                    client
                )
            } else {
                message.original.parent?.message?.let { parentText ->
                    client.encryptMessageForProblemManager(parentText)
                }
            }

        // Marked selected after both awaits and then appended, so list order follows the order in
        // which messages were built.
        message.isSelected = true

        messagesToReport.add(
            MessageToReport(
                message.uuid,
                messageText?.text,
                message.original.parent?.messageUuid,
                parentMessageText?.text
            )
        )
    }

    private suspend fun reEncryptMessageForProblemManager(
        messageText: String?,
        userId: Int,
        client: EncryptionClient
    ): E2EMessage.Encrypted? {

        messageText ?: return null

        // On a failed decrypt the original ciphertext is passed on, wrapped with false as the
        // second argument, instead of the message being dropped.
        val result = client.decryptMessageAsync(messageText, userId)
        return when (result.isSuccess) {
            true -> client.encryptMessageForProblemManager(result.text)
            else -> E2EMessage.Encrypted(messageText, false)
        }
    }

    override suspend fun addSelectionToChatItems(
        client: EncryptionClient,
        messages: ArrayList<ChatItem>
    ): ArrayList<ChatItem> = rebuildLock.withLock {
        
        // Each rebuild starts from scratch; the lock keeps this clear and the appends below from
        // interleaving with another call.
        messagesToReport.clear()
        
        var firstSelectedIndex = -1
        var lastSelectedIndex = -1
        
        // This pass unmarks every message item and records where each pick sits by uuid; a pick
        // not in the list leaves its index at -1.
        val selectionIndices =
            messages
                .mapIndexed { idx, item ->
                    (item as? MessageItemAble)?.messageItem?.apply {
                        isSelected = false
                        
                        if (this.uuid == firstSelectedItem?.uuid) firstSelectedIndex = idx
                        if (this.uuid == secondSelectedItem?.uuid) lastSelectedIndex = idx
                    }
                }

        when {
            // no range selection
            lastSelectedIndex == -1 && firstSelectedIndex != -1 -> {
                // With only the first pick present, just that message is reported, even when a
                // second pick exists outside this list.
                val message = ((
                        messages[firstSelectedIndex] as MessageItemAble
                        ).messageItem)
                buildMessagesToReport(message, client)
            }
            // range selected
            lastSelectedIndex != -1 -> {
                if (firstSelectedIndex == -1) {
                    // When only the second pick is in the list, the start is placed 29 positions
                    // from it, on the side chosen by timestamp, so the range spans at most 30
                    // items and stays within the list. For
                    // example, a second pick at index 10 and a smaller first timestamp give a
                    // start of 39.
                    if ((firstSelectedItem!!.timestamp < secondSelectedItem!!.timestamp))
                        firstSelectedIndex = minOf(lastSelectedIndex + 29, messages.lastIndex)
                    else firstSelectedIndex = maxOf(lastSelectedIndex - 29, 0)
                    
                    // Posted whenever the first pick is outside the list, because the range then
                    // stops at a computed start instead of at that pick.
                    errorMessageMutable.value = R.string.report_chat_max_limit_error
                }
                // When both picks are found, the range runs between their positions in list order
                // and is still capped at 30 messages.
                addSelectionToRange(client, messages, firstSelectedIndex, lastSelectedIndex)
            }
        }
        // The same list is returned with its message items mutated in place; nothing is reported
        // when neither pick is found.
        messages
    }
}
