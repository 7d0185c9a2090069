package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Marker for the EditGroupChatInfoViewModel key module read by Hilt. Leave it unchanged.
 */
@AggregatedDeps
public class _org_evvoto_chat_flow_authenticated_dashboard_chats_chat_edit_group_EditGroupChatInfoViewModel_HiltModules_KeyModule {
}
