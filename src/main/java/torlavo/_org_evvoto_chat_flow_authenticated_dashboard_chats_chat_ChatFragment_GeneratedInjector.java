package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Marker for the ChatFragment injector that Hilt aggregates. Do not move it.
 */
@AggregatedDeps
public class _org_evvoto_chat_flow_authenticated_dashboard_chats_chat_ChatFragment_GeneratedInjector {
}
