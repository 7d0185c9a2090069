package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt aggregates this EditSingleChatViewModel binds marker. Its package must stay.
 */
@AggregatedDeps
public class _org_evvoto_chat_flow_authenticated_dashboard_chats_chat_edit_single_EditSingleChatViewModel_HiltModules_BindsModule {
}
