/*
 * Installs the CacheModule nested in the data store module into Hilt's singleton component, giving
 * its bindings application lifetime.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "org.evvoto.chat.di.DataStoreModule.CacheModule"
)
public class _org_evvoto_chat_di_DataStoreModule_CacheModule {
}
