/*
 * Installs the DataInteractorModule nested in the data store module into Hilt's singleton
 * component; the class only holds this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "org.evvoto.chat.di.DataStoreModule.DataInteractorModule"
)
public class _org_evvoto_chat_di_DataStoreModule_DataInteractorModule {
}
