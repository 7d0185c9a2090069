/*
 * Installs the new group chat info view model's KeyModule in Hilt's activity-retained component;
 * its matching BindsModule marker targets the view model component instead.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.group.NewGroupChatInfoViewModel_HiltModules.KeyModule"
)
public class _org_evvoto_chat_flow_authenticated_dashboard_chats_chat_create_group_NewGroupChatInfoViewModel_HiltModules_KeyModule {
}
