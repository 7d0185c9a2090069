/*
 * Tells Hilt to install the named API module in the singleton component, so its bindings share the
 * application's lifetime.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "org.evvoto.chat.di.ApiModule"
)
public class _org_evvoto_chat_di_ApiModule {
}
