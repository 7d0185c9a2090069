package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Marker for the EditSingleChatFragment injector that Hilt collects. Keep its name unchanged.
 */
@AggregatedDeps
public class _org_evvoto_chat_flow_authenticated_dashboard_chats_chat_edit_single_EditSingleChatFragment_GeneratedInjector {
}
