/*
 * Turns a flow of CommentDb lists into a flow of Comment lists.
 */
package org.evvoto.chat.core.db

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.evvoto.chat.core.domain.Comment

/**
 * Intermediate flow between domain layer and repository. Returned by
 * [CommentRepositoryImpl.updatesWithPostId]
 */
class UpdatesWithPostIdFlow(
    private val upstream: Flow<List<CommentDb>?>
) : Flow<List<Comment>?> {
    /**
     * Each collect starts its own collection of upstream and passes every list through an
     * UpdatesWithPostIdCollector, which maps it with toComment before it reaches the caller's
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<List<Comment>?>) {
        upstream.collect(
            collector = UpdatesWithPostIdCollector(collector = collector)
        )
    }
}
