package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt finds this ChatsFragment injector marker by package and annotation.
 */
@AggregatedDeps
public class _org_evvoto_chat_flow_authenticated_dashboard_chats_ChatsFragment_GeneratedInjector {
}
