package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt finds this marker by its package and annotation. Do not rename it.
 */
@AggregatedDeps
public class _org_evvoto_chat_MainActivity_GeneratedInjector {
}
