/*
 * Supplies the posts-specific parts of paged loading for one posts key. It builds a
 * PagedRoomRemoteMediator from the shared next-page provider, DAO, database and API. It also
 * builds a paging source from the repository. The base class fixes each pager at 20 items per page
 * with placeholders on, and wraps every mediator with the fetch skipper.
 */
package org.evvoto.chat.core.mediators

import androidx.paging.PagingSource
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.AppDatabase
import org.evvoto.chat.core.db.PagedPostDao
import org.evvoto.chat.core.db.PagedPostDb
import org.evvoto.chat.core.db.PostRepository
import org.evvoto.chat.core.domain.UniversalRoomPagedKey
import org.evvoto.chat.core.entities.FetchSkipperImpl

class PagedPostsRemoteMediatorCreator(
	private val nextPageProvider: PagedPostsNextPageProvider,
	private val appDatabase: AppDatabase,
	private val pagedPostDao: PagedPostDao,
	private val postRepository: PostRepository,
	private val api: Api,
	fetchSkipper: FetchSkipperImpl,
) : PagedRemoteMediatorCreator<UniversalRoomPagedKey.PagedPostsKey, Int, PagedPostDb>(
		fetchSkipper = fetchSkipper,
		pageSize = 20,
		enablePlaceholders = true
	) {

	override fun createRemoteMediator(
		input: UniversalRoomPagedKey.PagedPostsKey,
	): PagedRemoteMediator<UniversalRoomPagedKey.PagedPostsKey, Int, PagedPostDb> {
		// Each call returns a new mediator bound to the given key, while the provider, DAO,
		// database and API instances are shared across keys.
		return PagedRoomRemoteMediator(
			input = input,
			nextPageProvider = nextPageProvider,
			pagedRoomDao = pagedPostDao,
			database = appDatabase,
			api = api
		)
	}

	override fun createPagingSource(
		input: UniversalRoomPagedKey.PagedPostsKey,
	): PagingSource<Int, PagedPostDb> {
		// Only the key's postType and search reach the repository, so other fields of the key
		// affect just the mediator.
		return postRepository.pagingSource(input.postType, input.search)
	}
}
