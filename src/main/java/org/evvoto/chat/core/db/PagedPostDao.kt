/*
 * Key-based DAO contract for PagedPostDb rows, keyed by Int. It adds several search variants, each
 * returning a PagingSource keyed by Int, and a suspend markDeleted that takes a post id.
 */
package org.evvoto.chat.core.db

import androidx.paging.PagingSource
import org.zalretix.commons.zalretix_commons.db.UniversalDao

interface PagedPostDao : UniversalDao<PagedPostDb,Int> {
    fun pageForSearch(search:String,search2:String):PagingSource<Int,PagedPostDb>
    fun pageForSpaceSearch(userId:Int, search:String,search2:String):PagingSource<Int,PagedPostDb>
    fun pageBySearch(search:String,search2:String):PagingSource<Int,PagedPostDb>
    fun pageForSearchAll(search:String,search2:String):PagingSource<Int,PagedPostDb>
    fun pageBySpaceAndSearch(spaceId:Int,search:String,search2:String):PagingSource<Int,PagedPostDb>

    suspend fun markDeleted(id:Int)
}
