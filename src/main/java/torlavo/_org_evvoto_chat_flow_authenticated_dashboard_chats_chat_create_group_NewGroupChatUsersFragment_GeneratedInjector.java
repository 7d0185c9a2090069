package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Marker for the NewGroupChatUsersFragment injector that Hilt collects. Leave it unchanged.
 */
@AggregatedDeps
public class _org_evvoto_chat_flow_authenticated_dashboard_chats_chat_create_group_NewGroupChatUsersFragment_GeneratedInjector {
}
