/*
 * Room DAO for the reported-post table, built on UniversalRawDao. It offers whole-table and by-id
 * queries, each either as a suspend call or as an observed Flow. It also has one filtered query
 * that feeds a PagingSource.
 */
package org.evvoto.chat.core.db

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.db.UniversalRawDao

@Dao
interface PagedAbusivePostsRawDao : UniversalRawDao<PagedAbusivePostsDb> {
    @Query("""
DELETE FROM PagedAbusivePostsDb
""")
    suspend fun deleteAll()

    @Query("""
SELECT * FROM PagedAbusivePostsDb
""")
    suspend fun getAll(): List<PagedAbusivePostsDb>

    @Query("""
SELECT * FROM PagedAbusivePostsDb
""")
    fun observeAll():Flow<List<PagedAbusivePostsDb>>

    @Query("""
SELECT * FROM PagedAbusivePostsDb WHERE id = :key
""")
    suspend fun findById(key: Int): PagedAbusivePostsDb?

    @Query("""
SELECT * FROM PagedAbusivePostsDb WHERE id = :key
""")
    fun observeById(key: Int): Flow<PagedAbusivePostsDb?>

    @Query("""
DELETE FROM PagedAbusivePostsDb WHERE id = :key
""")
    suspend fun deleteById(key: Int)

    /**
     * Each filter is switched off by a sentinel value: search '-1' skips the name match, time -1
     * skips the created match, and an empty status or visibility skips that column. fullName is
     * compared with LIKE against the lowercased argument, so the caller must add any % wildcards.
     * The time filter needs an exact match on created. With "-1", -1, "" and "", every row is
     * returned, ordered by id.
     */
    @Query("""
SELECT * FROM PagedAbusivePostsDb 
WHERE (:search = '-1'  OR ( fullName LIKE (LOWER((:fullName)))
AND ( :fullName is not null)))

AND ( :time = -1 OR created= :time )  
AND (LENGTH(:status) <1 OR problemStatus= :status)  
AND (LENGTH(:visibility) < 1 OR problemVisibility= :visibility)  

ORDER BY id 
""")

    fun searchPaged(search:String,time:Long, status:String, visibility:String,fullName:String): PagingSource<Int, PagedAbusivePostsDb>

}
