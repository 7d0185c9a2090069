package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt reads this EditGroupChatUsersPagedViewModel key marker. Keep it in place.
 */
@AggregatedDeps
public class _org_evvoto_chat_flow_authenticated_dashboard_chats_chat_edit_group_EditGroupChatUsersPagedViewModel_HiltModules_KeyModule {
}
