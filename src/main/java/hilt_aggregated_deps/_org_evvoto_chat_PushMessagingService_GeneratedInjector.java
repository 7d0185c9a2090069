/*
 * Lists the push messaging service's injector entry point for Hilt's service component, so that
 * service can receive its dependencies.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ServiceComponent",
    entryPoints = "org.evvoto.chat.PushMessagingService_GeneratedInjector"
)
public class _org_evvoto_chat_PushMessagingService_GeneratedInjector {
}
