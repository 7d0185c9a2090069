package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState

interface AbusivePostInteractor {
    fun observeAbusivePosts(page:Int, size:Int): Flow<Any>
    fun observePostReports(page:Int, size:Int): Flow<Any>
    fun getAbusivePosts(page: Int, size: Int): Flow<LceState<Any>>
    fun getPostReportsFlow(postId:Int):Flow<Any>
    suspend fun markPostsAsRead(postIds: List<Int>)
    suspend fun resolvePost(postId: Int, reportId:Int)
    /**
     * reportId may be null here but is required by resolvePost.
     */
    suspend fun hideAbusivePost(postId: Int, reportId: Int?)
}
