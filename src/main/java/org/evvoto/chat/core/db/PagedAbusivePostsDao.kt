/*
 * Declares the universal DAO for abusive-post rows keyed by Int, adding a paged search that also
 * takes sort and order arguments.
 */
package org.evvoto.chat.core.db

import androidx.paging.PagingSource
import org.zalretix.commons.zalretix_commons.db.UniversalDao

interface PagedAbusivePostsDao : UniversalDao<PagedAbusivePostsDb, Int> {

    fun searchPaged(searchInput: String, companyId: Long, locale: String, sortBy: String, orderFilter: String): PagingSource<Int, PagedAbusivePostsDb>
}
