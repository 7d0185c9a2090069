package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt aggregates this DashboardViewModel binds marker. It must stay in this package.
 */
@AggregatedDeps
public class _org_evvoto_chat_flow_authenticated_dashboard_DashboardViewModel_HiltModules_BindsModule {
}
