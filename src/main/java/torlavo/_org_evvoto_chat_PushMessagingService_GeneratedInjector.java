package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _org_evvoto_chat_PushMessagingService_GeneratedInjector {
}
