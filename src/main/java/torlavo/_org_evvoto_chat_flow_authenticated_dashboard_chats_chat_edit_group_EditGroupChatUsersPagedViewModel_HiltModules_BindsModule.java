package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Marker for the EditGroupChatUsersPagedViewModel binds module. Hilt finds it by package.
 */
@AggregatedDeps
public class _org_evvoto_chat_flow_authenticated_dashboard_chats_chat_edit_group_EditGroupChatUsersPagedViewModel_HiltModules_BindsModule {
}
