/*
 * Tells Hilt to install the named preferences module in the singleton component, giving its
 * bindings application lifetime.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "org.evvoto.chat.di.PreferencesModule"
)
public class _org_evvoto_chat_di_PreferencesModule {
}
