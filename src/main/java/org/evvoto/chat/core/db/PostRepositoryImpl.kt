/*
 * Generic storage is delegated to UniversalRepositoryImpl using the toPost and toPagedPostDb
 * mappers, while pagingSource picks a DAO paging query per PostType and findById reads one row.
 */
package org.evvoto.chat.core.db

import androidx.paging.PagingSource
import org.zalretix.commons.zalretix_commons.db.UniversalRepository
import org.zalretix.commons.zalretix_commons.db.UniversalRepositoryImpl
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.domain.Post

internal class PostRepositoryImpl(
  appDatabase: AppDatabase,
  private val userDataProvider: UserDataProvider,
  private val dao: PagedPostDao,
) : PostRepository, UniversalRepository<Post, Int> by UniversalRepositoryImpl(
  database = appDatabase,
  dao = dao,
  dbToDomain = PagedPostDb::toPost,
  domainToDb = Post::toPagedPostDb,
) {
  override fun pagingSource(type: PostType, search: String): PagingSource<Int, PagedPostDb> {
    // 'foo' becomes '%foo%' for LIKE.
    val searchVal = "%$search%"
    // Runs of Unicode space separators, such as non-breaking spaces, collapse to one space, so two
    // of them between a and b give '%a b%'.
    val searchVal2 = "%${search.replace(Regex("\\p{Zs}+"), " ")}%"
    return when (type) {
      is PostType.Space -> dao.pageBySpaceAndSearch(type.spaceId, searchVal, searchVal2)
      is PostType.User -> dao.pageForSpaceSearch(type.userId, searchVal, searchVal2)
      PostType.All -> dao.pageForSearch(searchVal, searchVal2)
      PostType.Bookmarked -> dao.pageBySearch(searchVal, searchVal2)
      PostType.My -> dao.pageForSpaceSearch(
        userId = userDataProvider.id,
        search = searchVal,
        search2 = searchVal2
      )

      PostType.Knowledgeworthy -> dao.pageForSearchAll(searchVal, searchVal2)
    }
  }

  /**
   * Null when no row has the id.
   */
  override suspend fun findById(id: Int): Post? = dao.get(id)?.toPost()
}
