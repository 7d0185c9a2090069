/*
 * Declares Room queries over the PagedPostDb table: bulk and id-based reads, deletes and
 * observation, a soft delete, and name searches backed by PagingSource. Every search matches the
 * term anywhere in fullName, ignoring ASCII case, and puts the newest publishedTime first. The
 * variants differ in whether they keep deleted posts and which spaces they cover.
 */
package org.evvoto.chat.core.db

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.db.UniversalRawDao

@Dao
interface PagedPostRawDao : UniversalRawDao<PagedPostDb> {

    @Query("DELETE FROM PagedPostDb")
    suspend fun deleteAll()

    @Query("SELECT * FROM PagedPostDb")
    suspend fun getAll(): List<PagedPostDb>

    @Query("SELECT * FROM PagedPostDb")
    fun observeAll(): Flow<List<PagedPostDb>>

    @Query("select * from PagedPostDb where id = :id")
    suspend fun getById(id: Int): PagedPostDb?

    @Query("select * from PagedPostDb where id = :id")
    fun observeById(id: Int): Flow<PagedPostDb?>

    @Query("DELETE FROM PagedPostDb WHERE id = :id")
    suspend fun deleteById(id: Int)

    /**
     * Soft delete: sets deleted to true, stored as 1, which hides the post from every search
     * except pageBySearch.
     */
    @Query("UPDATE PagedPostDb SET deleted = 1 WHERE id = :id")
    suspend fun markDeleted(id: Int)

    /**
     * Rows whose deleted is null are left out as well, since NULL != 1 is not true in SQL. A % or
     * _ inside the search term acts as a LIKE wildcard.
     */
    @Query("select * from PagedPostDb " +
            "where fullName like '%' || :search || '%' collate nocase " +
                "and deleted != 1 " +
            "order by " +
                "case when :fullName like '%' || :search || '%' collate nocase then 1 else 0 end desc, " +
                "publishedTime desc")
    fun pageForSearch(
        search: String,
        fullName: String
    ): PagingSource<Int, PagedPostDb>

    /**
     * Keeps posts from every space except the given one. Rows with a null spaceId also fail this
     * comparison and are dropped.
     */
    @Query("select * from PagedPostDb " +
            "where fullName like '%' || :search || '%' collate nocase " +
                "and deleted != 1 " +
                "and spaceId != :spaceId " +
            "order by " +
                "case when :fullName like '%' || :search || '%' collate nocase then 1 else 0 end desc, " +
                "publishedTime desc")
    fun pageForSpaceSearch(
        spaceId: Int,
        search: String,
        fullName: String
    ): PagingSource<Int, PagedPostDb>

    /**
     * Same SQL as pageForSearch; the universal DAO's two-argument pageBySearch reaches it.
     */
    @Query("select * from PagedPostDb " +
            "where fullName like '%' || :search || '%' collate nocase " +
                "and deleted != 1 " +
            "order by " +
                "case when :fullName like '%' || :search || '%' collate nocase then 1 else 0 end desc, " +
                "publishedTime desc")
    fun pageByNameSearch(
        search: String,
        fullName: String
    ): PagingSource<Int, PagedPostDb>

    /**
     * Same SQL as pageForSearch.
     */
    @Query("select * from PagedPostDb " +
            "where fullName like '%' || :search || '%' collate nocase " +
                "and deleted != 1 " +
            "order by " +
                "case when :fullName like '%' || :search || '%' collate nocase then 1 else 0 end desc, " +
                "publishedTime desc")
    fun pageForSearchAll(
        search: String,
        fullName: String
    ): PagingSource<Int, PagedPostDb>

    /**
     * Restricts results to one space and, unlike the other searches, keeps posts marked deleted.
     */
    @Query("select * from PagedPostDb " +
            "where spaceId = :spaceId " +
                "and fullName like '%' || :search || '%' collate nocase " +
            "order by " +
                "case when :fullName like '%' || :search || '%' collate nocase then 1 else 0 end desc, " +
                "publishedTime desc")
    fun pageBySearch(
        spaceId: Int,
        search: String,
        fullName: String
    ): PagingSource<Int, PagedPostDb>
}
