/*
 * Installs the TutorialModule nested in the data store module into Hilt's singleton component,
 * registered separately from its outer module.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "org.evvoto.chat.di.DataStoreModule.TutorialModule"
)
public class _org_evvoto_chat_di_DataStoreModule_TutorialModule {
}
