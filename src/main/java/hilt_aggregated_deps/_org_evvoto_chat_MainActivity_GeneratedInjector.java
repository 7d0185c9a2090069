/*
 * Lists the main activity's injector entry point for Hilt's activity component; the empty class
 * only carries this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "org.evvoto.chat.MainActivity_GeneratedInjector"
)
public class _org_evvoto_chat_MainActivity_GeneratedInjector {
}
