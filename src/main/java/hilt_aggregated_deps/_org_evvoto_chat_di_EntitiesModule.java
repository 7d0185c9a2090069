/*
 * Tells Hilt to install the named entities module in the singleton component, so its bindings live
 * as long as the application.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "org.evvoto.chat.di.EntitiesModule"
)
public class _org_evvoto_chat_di_EntitiesModule {
}
