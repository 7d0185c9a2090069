/*
 * Installs the ResourcesModule nested in the data store module into Hilt's singleton component;
 * the class body stays empty.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "org.evvoto.chat.di.DataStoreModule.ResourcesModule"
)
public class _org_evvoto_chat_di_DataStoreModule_ResourcesModule {
}
