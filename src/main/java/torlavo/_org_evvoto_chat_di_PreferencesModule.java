package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Marker for PreferencesModule that Hilt reads. Keep it empty and in place.
 */
@AggregatedDeps
public class _org_evvoto_chat_di_PreferencesModule {
}
