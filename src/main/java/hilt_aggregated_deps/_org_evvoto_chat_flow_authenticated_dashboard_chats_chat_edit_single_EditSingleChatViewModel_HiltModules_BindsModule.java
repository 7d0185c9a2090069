/*
 * Installs the edit single chat view model's BindsModule in Hilt's view model component; its
 * matching KeyModule marker targets the activity-retained component instead.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.single.EditSingleChatViewModel_HiltModules.BindsModule"
)
public class _org_evvoto_chat_flow_authenticated_dashboard_chats_chat_edit_single_EditSingleChatViewModel_HiltModules_BindsModule {
}
