/*
 * Lists the chats fragment's injector entry point for Hilt's fragment component, so that fragment
 * can receive its dependencies; the class carries only this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "org.evvoto.chat.flow.authenticated.dashboard.chats.ChatsFragment_GeneratedInjector"
)
public class _org_evvoto_chat_flow_authenticated_dashboard_chats_ChatsFragment_GeneratedInjector {
}
