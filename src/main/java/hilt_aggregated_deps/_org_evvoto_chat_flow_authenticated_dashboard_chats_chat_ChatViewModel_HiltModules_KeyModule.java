/*
 * Installs the chat view model's KeyModule in Hilt's activity-retained component; it works
 * together with the BindsModule marker placed in the view model component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "org.evvoto.chat.flow.authenticated.dashboard.chats.chat.ChatViewModel_HiltModules.KeyModule"
)
public class _org_evvoto_chat_flow_authenticated_dashboard_chats_chat_ChatViewModel_HiltModules_KeyModule {
}
