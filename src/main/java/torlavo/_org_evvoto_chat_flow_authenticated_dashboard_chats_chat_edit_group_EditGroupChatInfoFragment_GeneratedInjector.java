package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Marker for the EditGroupChatInfoFragment injector aggregated by Hilt. Do not move it.
 */
@AggregatedDeps
public class _org_evvoto_chat_flow_authenticated_dashboard_chats_chat_edit_group_EditGroupChatInfoFragment_GeneratedInjector {
}
