/*
 * Tells Hilt to install the named initializers module in the singleton component; the empty class
 * exists only for the annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "org.evvoto.chat.di.InitializersModule"
)
public class _org_evvoto_chat_di_InitializersModule {
}
