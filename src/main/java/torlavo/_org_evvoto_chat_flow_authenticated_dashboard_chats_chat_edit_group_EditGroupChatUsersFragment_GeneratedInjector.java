package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt aggregates this EditGroupChatUsersFragment injector marker. Do not rename it.
 */
@AggregatedDeps
public class _org_evvoto_chat_flow_authenticated_dashboard_chats_chat_edit_group_EditGroupChatUsersFragment_GeneratedInjector {
}
