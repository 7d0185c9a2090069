/*
 * Wraps a downstream collector so that only the data inside a Content state is transformed, while
 * Loading and Error states reach the collector unchanged.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import kotlinx.coroutines.flow.FlowCollector
import org.zalretix.commons.zalretix_commons.helpers.LceState

class PostContentCollector constructor(
    private val collector: FlowCollector<LceState<Any?>>,
    private val transform: suspend (Any?) -> Any?
) : FlowCollector<LceState<Any?>> {
    override suspend fun emit(value: LceState<Any?>) {
        // Because transform suspends, each Content emission waits for the transform to finish
        // before the downstream collector sees it; a null payload is passed to transform as is.
        collector.emit(
            when (value) {
                is LceState.Content -> LceState.Content(
                    transform(value.data)
                )
                is LceState.Loading -> value
                is LceState.Error -> value
            }
        )
    }
}
