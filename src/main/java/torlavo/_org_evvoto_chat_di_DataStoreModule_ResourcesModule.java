package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt finds this ResourcesModule marker through its annotation. Do not rename it.
 */
@AggregatedDeps
public class _org_evvoto_chat_di_DataStoreModule_ResourcesModule {
}
