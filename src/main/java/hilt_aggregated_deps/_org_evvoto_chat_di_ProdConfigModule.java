/*
 * Tells Hilt to install the named production configuration module in the singleton component; the
 * class body holds nothing.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "org.evvoto.chat.di.ProdConfigModule"
)
public class _org_evvoto_chat_di_ProdConfigModule {
}
