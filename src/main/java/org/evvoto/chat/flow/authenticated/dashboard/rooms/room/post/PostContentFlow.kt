/*
 * Builds a flow over a source of loading, content and error states that maps each Content payload
 * through a suspending transform.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.zalretix.commons.zalretix_commons.helpers.LceState

class PostContentFlow constructor(
    private val src: Flow<LceState<Any?>>,
    private val transform: suspend (Any?) -> Any?
) : Flow<LceState<Any?>> {
    /**
     * Each collection wraps the given collector in a new PostContentCollector and collects src
     * through it.
     */
    override suspend fun collect(collector: FlowCollector<LceState<Any?>>) =
        src.collect(PostContentCollector(collector, transform))
}
