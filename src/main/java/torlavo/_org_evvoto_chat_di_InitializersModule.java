package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt aggregates this InitializersModule marker. Do not move or rename it.
 */
@AggregatedDeps
public class _org_evvoto_chat_di_InitializersModule {
}
