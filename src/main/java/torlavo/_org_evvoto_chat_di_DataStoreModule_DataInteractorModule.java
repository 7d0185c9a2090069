package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt collects this DataInteractorModule marker. Its name and package must not change.
 */
@AggregatedDeps
public class _org_evvoto_chat_di_DataStoreModule_DataInteractorModule {
}
