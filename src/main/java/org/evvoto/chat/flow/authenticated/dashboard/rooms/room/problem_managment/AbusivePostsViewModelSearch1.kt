/*
 * Emits a single empty string to the collector, then returns.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import kotlinx.coroutines.flow.FlowCollector

private suspend fun AbusivePostsViewModelSearch1(collector: FlowCollector<String>) {
    collector.emit("")
}
