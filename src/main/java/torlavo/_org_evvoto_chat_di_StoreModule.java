package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt collects this StoreModule marker. Do not rename it or change its package.
 */
@AggregatedDeps
public class _org_evvoto_chat_di_StoreModule {
}
