/*
 * Runs one remote load for the Paging library: it picks a page number from the load type, fetches
 * that page and stores it in a single database transaction. Subclasses supply fetching, saving,
 * clearing and item keys. setNextPage records the next page number against the last item of each
 * full page, and getRemoteKey reads it back on APPEND.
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
import org.evvoto.chat.core.db.AppDatabase
import org.evvoto.chat.core.domain.Paged
import retrofit2.HttpException
import timber.log.Timber

@OptIn(ExperimentalPagingApi::class)
abstract class PagedRemoteMediator<Input, Id : Any, DB : Any>(
    private val input: Input,
    private val database: AppDatabase
) : RemoteMediator<Id, DB>(), Loggable by LoggableImpl("PagedRemoteMediator", false) {

    override suspend fun load(loadType: LoadType, state: PagingState<Id, DB>) = withContext(Dispatchers.IO) {
        try {
            // REFRESH uses initialLoadSize; the creator below sets it equal to pageSize, so both
            // branches yield the same count there.
            val loadSize =
                if (loadType == LoadType.REFRESH) state.config.initialLoadSize else state.config.pageSize

            val page: Int = when (loadType) {

                LoadType.REFRESH -> 0
                // Prepend is never fetched; returning true tells Paging the start of the list is
                // already reached.
                LoadType.PREPEND -> return@withContext MediatorResult.Success(true)
                LoadType.APPEND -> {
                    // With nothing loaded there is no item to append after, so it reports success
                    // without ending pagination.
                    val lastItem =
                        state.lastItemOrNull() ?: return@withContext MediatorResult.Success(false)

                    val keyFromItem = getItemKey(lastItem)
                    log("lastItemOrNull $keyFromItem")
                    // A last item with no stored page number means no further page was recorded,
                    // so appending ends here.
                    getRemoteKey(keyFromItem)
                        ?: return@withContext MediatorResult.Success(true)
                }
            }
            log("key $page")
            // ! PAGE Api !
            val postsPage = getNewPage(page, loadSize, input)

            val isLastPage = database.withTransaction {
                // Clearing inside the same transaction as the insert makes both changes commit
                // together.
                if (loadType == LoadType.REFRESH) clearAll()
                savePage(postsPage)
                log("inserted")
                // checking for last page
                val isLastPage = postsPage.page.size != loadSize
                if (!isLastPage) postsPage.page.lastOrNull()?.let { lastItem ->
                    val keyFromItem = getItemKey(lastItem)
                    Timber.tag("PostsTag").d("saving -> setNextPage($keyFromItem, ${page + 1})")
                    // The key is the last item of this page, which is the item APPEND later passes
                    // to getRemoteKey.
                    setNextPage(page + 1, keyFromItem)
                }
                log("isLastPage $isLastPage")
                isLastPage
            }

            MediatorResult.Success(endOfPaginationReached = isLastPage)
        } catch (e: IOException) {
            log("error ${e.message}")
            return@withContext MediatorResult.Error(e)
        } catch (e: HttpException) {
            log("error ${e.message}")
            return@withContext MediatorResult.Error(e)
        }
    }

    protected abstract suspend fun getNewPage(
        page: Int,
        pageSize: Int,
        key: Input
    ): Paged<DB>

    protected abstract suspend fun savePage(paged: Paged<DB>)

    protected abstract suspend fun clearAll()

    protected abstract fun getItemKey(item: DB): Id

    protected abstract fun getRemoteKey(pageKey: Id): Int?

    protected abstract fun setNextPage(page: Int, pageKey: Id)
}
