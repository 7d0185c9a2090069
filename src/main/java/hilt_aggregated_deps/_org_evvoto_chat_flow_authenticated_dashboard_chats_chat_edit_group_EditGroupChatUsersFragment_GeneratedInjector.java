/*
 * Lists the edit group chat users fragment's injector entry point for Hilt's fragment component,
 * so that fragment can be injected; the class only carries the annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group.EditGroupChatUsersFragment_GeneratedInjector"
)
public class _org_evvoto_chat_flow_authenticated_dashboard_chats_chat_edit_group_EditGroupChatUsersFragment_GeneratedInjector {
}
