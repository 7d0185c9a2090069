package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Marker for the DashboardFragment injector, read by Hilt. Keep the name and package.
 */
@AggregatedDeps
public class _org_evvoto_chat_flow_authenticated_dashboard_DashboardFragment_GeneratedInjector {
}
