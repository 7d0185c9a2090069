/*
 * Pages one chat room's messages from the Api into the local message table, using each message's
 * timeClientSent as the cursor. Refresh replaces the room's stored messages, append continues from
 * the last known message, and prepend never loads. If any fetched message from another author is
 * unread, the room is marked received and its local unread count is cleared before the page is
 * saved.
 */
package org.evvoto.chat.core.mediators

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.db.AppDatabase
import org.evvoto.chat.core.db.ChatRepository
import org.evvoto.chat.core.db.MessageDao
import org.evvoto.chat.core.db.MessageDb
import org.evvoto.chat.core.db.toMessageDb
import org.evvoto.chat.core.interactors.ChatsInteractor
import retrofit2.HttpException

@OptIn(ExperimentalPagingApi::class)
class ChatRemoteMediator(
    private val chatRoomId: Long,
    private val chatsInteractor: ChatsInteractor,
    private val userDataProvider: UserDataProvider,
    private val messageDao: MessageDao,
    private val chatRepository: ChatRepository,
    private val database: AppDatabase,
    private val api: Api
) : RemoteMediator<Int, MessageDb>(), Loggable by LoggableImpl("ChatRemoteMediator", false) {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, MessageDb>
    ): MediatorResult {
        log("load loadType: $loadType state: $state")
        return withContext(Dispatchers.IO) {
            try {
                // Refresh requests initialLoadSize and other loads request pageSize; this same
                // number later decides whether pagination has ended.
                val loadSize =
                    if (loadType == LoadType.REFRESH) {
                        state.config.initialLoadSize
                    } else {
                        state.config.pageSize
                    }
                // The key is the message whose timeClientSent becomes the request cursor; a null
                // key on refresh sends 0.
                val key =
                    when (loadType) {
                        LoadType.REFRESH -> {
                            null
                        }

                        // Nothing is ever loaded before the first item, so prepend ends at once.
                        LoadType.PREPEND ->
                            return@withContext MediatorResult.Success(endOfPaginationReached = true)

                        LoadType.APPEND -> {
                            // Falls back to the latest stored message when Paging holds no loaded
                            // items; if none is stored either, append reports the end.
                            state.lastItemOrNull() ?: messageDao.getLatestByChatId(chatRoomId)
                            ?: return@withContext MediatorResult.Success(
                                endOfPaginationReached = true
                            )
                        }
                    }
                log("key $key")
                val messages =
                    api.getMessages(
                        chatRoomId, key?.timeClientSent ?: 0, loadSize
                    )

                // filter messages not of the userid, if any of them is unread mark chat as read, adjust unread count
                messages.filter { it.author?.id != userDataProvider.id }.any {
                    // A null or zero timeRead counts as unread; messages whose author id equals
                    // the current user's id are ignored.
                    it.timeRead == null || it.timeRead == 0L
                }.let {
                    if (it) {
                        // An IOException or HttpException thrown here returns an Error before the
                        // transaction runs, so the fetched page is not stored.
                        api.markChatroomsReceived(listOf(chatRoomId), false)

                        val chat = chatRepository.adjustItem(chatRoomId)
                        val unreadCount = chat?.unreadCount ?: 0L

                        // Writes only when the stored count is positive; a missing chat reads as
                        // 0.
                        if (unreadCount > 0)
                            chatRepository.adjust(chatRoomId) {
                                it.copy(unreadCount = 0)
                            }
                    }
                }

                // Delete and insert run in one transaction, so a refresh never leaves the room
                // briefly empty to observers.
                val endOfPaginationReached = database.withTransaction {
                    if (loadType == LoadType.REFRESH) {
                        log("clearing DB for chatroomId: $chatRoomId")
                        messageDao.deleteByChatId(chatRoomId)
                    }

                    val messageDbs = messages.map { it.toMessageDb() }
                    messageDao.insertAll(messageDbs)
                    log("inserted")
                    // Any size other than the requested one ends pagination; for example, a
                    // loadSize of 20 with 7 returned gives true, and 20 returned gives false.
                    messages.size != loadSize
                }

                return@withContext MediatorResult.Success(
                    endOfPaginationReached = endOfPaginationReached
                )
            } catch (exception: IOException) {
                log("error ${exception.message}")
                return@withContext MediatorResult.Error(exception)
            } catch (exception: HttpException) {
                log("error ${exception.message}")
                return@withContext MediatorResult.Error(exception)
            }
        }.also {
            // Logs every result, including the early prepend and append returns, because those
            // leave withContext rather than load.
            log(
                when (it) {
                    is MediatorResult.Error -> "MediatorResult.Error ${it.throwable.message}"
                    is MediatorResult.Success -> "MediatorResult.Success ${it.endOfPaginationReached}"
                }
            )
        }
    }
}
