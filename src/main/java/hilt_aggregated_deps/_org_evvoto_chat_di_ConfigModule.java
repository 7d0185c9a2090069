/*
 * Tells Hilt to install the named configuration module in the singleton component; the class
 * carries nothing but the annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "org.evvoto.chat.di.ConfigModule"
)
public class _org_evvoto_chat_di_ConfigModule {
}
