/*
 * Adds to the generic post repository a paged, filtered text search and a nullable lookup by id.
 */
package org.evvoto.chat.core.db

import androidx.paging.PagingSource
import org.zalretix.commons.zalretix_commons.db.UniversalRepository
import org.evvoto.chat.core.domain.Post

interface PostRepository : UniversalRepository<Post, Int> {
  fun pagingSource(type: PostType, search: String): PagingSource<Int, PagedPostDb>
  suspend fun findById(id: Int): Post?
}
