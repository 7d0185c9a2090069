/*
 * Extends the shared Int-keyed UniversalDao for PagedUserDb with a PagingSource built from a
 * search string.
 */
package org.evvoto.chat.core.db

import androidx.paging.PagingSource
import org.zalretix.commons.zalretix_commons.db.UniversalDao

interface PagedUserDao : UniversalDao<PagedUserDb, Int> {
    fun pagingSourceBySearch(search: String): PagingSource<Int, PagedUserDb>
}
