package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt collects this EditGroupChatInfoViewModel binds marker. Keep its name and package.
 */
@AggregatedDeps
public class _org_evvoto_chat_flow_authenticated_dashboard_chats_chat_edit_group_EditGroupChatInfoViewModel_HiltModules_BindsModule {
}
