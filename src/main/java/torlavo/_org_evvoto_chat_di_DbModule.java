package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt reads this DbModule marker. Keep its package and name unchanged.
 */
@AggregatedDeps
public class _org_evvoto_chat_di_DbModule {
}
