/*
 * Room queries over the PagedUserDb table: whole-table read, observe and delete, per-id access,
 * and a paged text search; the generic members come from UniversalRawDao.
 */
package org.evvoto.chat.core.db

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.db.UniversalRawDao

@Dao
interface PagedUserRawDao : UniversalRawDao<PagedUserDb> {
  @Query("DELETE FROM PagedUserDb")
  suspend fun deleteAll()

  @Query("SELECT * FROM PagedUserDb")
  suspend fun getAll(): List<PagedUserDb>

  @Query("SELECT * FROM PagedUserDb")
  fun observeAll(): Flow<List<PagedUserDb>?>

  /**
   * SQLite table names ignore case, so pageduserdb is the same table.
   */
  @Query("SELECT * FROM pageduserdb WHERE id=:id")
  suspend fun getById(id: Int): PagedUserDb?

  @Query("SELECT * FROM pageduserdb WHERE id=:id")
  fun observeById(id: Int): Flow<PagedUserDb?>

  @Query("DELETE FROM pageduserdb WHERE id=:id")
  suspend fun deleteById(id: Int)

  /**
   * search is matched as given, so callers supply their own % wildcards; names match in either
   * order, e.g. 'Anna Berg' or 'Berg Anna'.
   */
  @Query(
    "SELECT * FROM PagedUserDb " +
            "WHERE (" +
            "(userBio LIKE :search OR " +
            "description LIKE :search OR " +
            "statusMessage LIKE :search OR " +
            "occupation LIKE :search OR " +
            "companyName LIKE :search OR " +
            "(firstName || ' ' || lastName) LIKE :search OR " +
            "(lastName || ' ' || firstName) LIKE :search)" +
            ") " +
            "ORDER BY lastName COLLATE NOCASE DESC"
  )
  fun pagingSourceBySearch(search: String): PagingSource<Int, PagedUserDb>
}
