/*
 * Lists the application's injector entry point for Hilt's singleton component; the empty class
 * exists only to hold this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "org.evvoto.chat.MainApplication_GeneratedInjector"
)
public class _org_evvoto_chat_MainApplication_GeneratedInjector {
}
