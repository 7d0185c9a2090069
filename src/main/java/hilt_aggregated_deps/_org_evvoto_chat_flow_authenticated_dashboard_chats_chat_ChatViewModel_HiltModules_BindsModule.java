/*
 * Installs the chat view model's BindsModule in Hilt's view model component; it works together
 * with the KeyModule marker placed in the activity-retained component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "org.evvoto.chat.flow.authenticated.dashboard.chats.chat.ChatViewModel_HiltModules.BindsModule"
)
public class _org_evvoto_chat_flow_authenticated_dashboard_chats_chat_ChatViewModel_HiltModules_BindsModule {
}
