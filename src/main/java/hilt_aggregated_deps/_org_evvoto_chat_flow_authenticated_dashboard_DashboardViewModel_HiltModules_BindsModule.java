/*
 * Installs the dashboard view model's BindsModule in Hilt's view model component; it pairs with
 * the KeyModule marker installed in the activity-retained component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "org.evvoto.chat.flow.authenticated.dashboard.DashboardViewModel_HiltModules.BindsModule"
)
public class _org_evvoto_chat_flow_authenticated_dashboard_DashboardViewModel_HiltModules_BindsModule {
}
