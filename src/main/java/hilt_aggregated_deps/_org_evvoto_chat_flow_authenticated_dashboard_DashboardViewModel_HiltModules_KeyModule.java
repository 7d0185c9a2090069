/*
 * Installs the dashboard view model's KeyModule in Hilt's activity-retained component; it pairs
 * with the BindsModule marker installed in the view model component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "org.evvoto.chat.flow.authenticated.dashboard.DashboardViewModel_HiltModules.KeyModule"
)
public class _org_evvoto_chat_flow_authenticated_dashboard_DashboardViewModel_HiltModules_KeyModule {
}
