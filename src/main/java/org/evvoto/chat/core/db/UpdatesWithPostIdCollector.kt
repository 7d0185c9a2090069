package org.evvoto.chat.core.db

import kotlinx.coroutines.flow.FlowCollector
import org.evvoto.chat.core.domain.Comment

/**
 * Intermediate FlowCollector between domain layer and repository. Used by
 * [UpdatesWithPostIdFlow] to map each emitted list of [CommentDb] to [Comment]
 */
class UpdatesWithPostIdCollector(
    private val collector: FlowCollector<List<Comment>?>
) : FlowCollector<List<CommentDb>?> {
    /**
     * A null list passes through as null, and an empty list stays empty. Item order is kept.
     */
    override suspend fun emit(value: List<CommentDb>?) {
        collector.emit(
            value?.map { toComment(it) }
        )
    }
}
