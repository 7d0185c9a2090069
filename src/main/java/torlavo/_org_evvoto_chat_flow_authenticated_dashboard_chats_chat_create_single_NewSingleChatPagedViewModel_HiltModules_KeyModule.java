package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt reads this NewSingleChatPagedViewModel key marker. Its package must not change.
 */
@AggregatedDeps
public class _org_evvoto_chat_flow_authenticated_dashboard_chats_chat_create_single_NewSingleChatPagedViewModel_HiltModules_KeyModule {
}
