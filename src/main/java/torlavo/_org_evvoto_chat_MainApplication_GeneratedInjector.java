package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt's aggregating processor reads this marker. Keep its name and package.
 */
@AggregatedDeps
public class _org_evvoto_chat_MainApplication_GeneratedInjector {
}
