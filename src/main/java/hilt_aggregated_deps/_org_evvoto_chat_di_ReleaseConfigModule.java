/*
 * Tells Hilt to install the named release configuration module in the singleton component; the
 * class only carries this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "org.evvoto.chat.di.ReleaseConfigModule"
)
public class _org_evvoto_chat_di_ReleaseConfigModule {
}
