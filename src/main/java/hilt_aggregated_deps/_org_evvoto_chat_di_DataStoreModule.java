/*
 * Tells Hilt to install the outer data store module in the singleton component, alongside the
 * nested modules registered beside it.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "org.evvoto.chat.di.DataStoreModule"
)
public class _org_evvoto_chat_di_DataStoreModule {
}
