package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt finds this NewSingleChatFragment injector marker by its annotation. Keep it in place.
 */
@AggregatedDeps
public class _org_evvoto_chat_flow_authenticated_dashboard_chats_chat_create_single_NewSingleChatFragment_GeneratedInjector {
}
