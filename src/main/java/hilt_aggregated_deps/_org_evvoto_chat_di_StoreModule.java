/*
 * Tells Hilt to install the named store module in the singleton component, so its bindings share
 * the application's lifetime.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "org.evvoto.chat.di.StoreModule"
)
public class _org_evvoto_chat_di_StoreModule {
}
