/*
 * Installs the InteractorsModule nested in the data store module into Hilt's singleton component,
 * next to the sibling nested modules.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "org.evvoto.chat.di.DataStoreModule.InteractorsModule"
)
public class _org_evvoto_chat_di_DataStoreModule_InteractorsModule {
}
