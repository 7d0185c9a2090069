package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt aggregates this NewGroupChatUsersPagedViewModel binds marker. It must stay here.
 */
@AggregatedDeps
public class _org_evvoto_chat_flow_authenticated_dashboard_chats_chat_create_group_NewGroupChatUsersPagedViewModel_HiltModules_BindsModule {
}
