package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt reads this ChatsViewModel key marker. Its name and package must stay.
 */
@AggregatedDeps
public class _org_evvoto_chat_flow_authenticated_dashboard_chats_ChatsViewModel_HiltModules_KeyModule {
}
