package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Marker for DataStoreModule that Hilt collects. It stays empty on purpose.
 */
@AggregatedDeps
public class _org_evvoto_chat_di_DataStoreModule {
}
