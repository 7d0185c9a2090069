/*
 * Installs the AppModule nested in the data store module into Hilt's singleton component; each
 * nested module needs its own marker.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "org.evvoto.chat.di.DataStoreModule.AppModule"
)
public class _org_evvoto_chat_di_DataStoreModule_AppModule {
}
