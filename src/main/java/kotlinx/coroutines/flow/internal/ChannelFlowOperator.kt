package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.newCoroutineContext

/**
 * Abstracting operator that transforms flow by applying [flowCollect].
 */
internal abstract class ChannelFlowOperator<S, T>(
    capacity: Int,
    context: CoroutineContext,
    onBufferOverflow: BufferOverflow,
    @JvmField val upstream: Flow<S>
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * Performs the operator's collection into collector; called directly on the fast path and
     * through a SendingCollector on the channel path.
     */
    abstract suspend fun flowCollect(collector: FlowCollector<T>)

    final override suspend fun collect(collector: FlowCollector<T>) {
        // fast path when channel creation is optional - no channels
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            val newContext = collectContext.newCoroutineContext(context)
            // #1: eventually calls flowCollect(collector), the operator implementation
            // #2: only calls downstream collector.emit(result)
            return when {
                // Combining the contexts changed nothing, so no dispatch or channel is required.
                newContext == collectContext ->
                    flowCollect(collector) // identical context, just invoke
                // Same dispatcher but other elements differ: switch without dispatching, wrapping
                // the collector with the caller's context for its emits.
                newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor] ->
                    withContextUndispatched(
                        newContext,
                        collector.wrapWithContextCheck(collectContext),
                        threadContextElements(newContext)
                    ) { flowCollect(it) }
                else -> // different dispatcher: fall back to the channel-based collect
                    super.collect(collector)
            }
        }
        // slow path: buffering needs an actual channel
        super.collect(collector)
    }

    final override suspend fun collectTo(scope: ProducerScope<T>) = flowCollect(SendingCollector(scope))

    /**
     * Sending and no-op collectors are returned as they are; any other collector gets the
     * context-check wrapper.
     */
    private fun FlowCollector<T>.wrapWithContextCheck(newContext: CoroutineContext): FlowCollector<T> =
        when (this) {
            is SendingCollector, is NopCollector -> this
            else -> UndispatchedContextCollector(this, newContext)
        }

    final override fun toString(): String = "$upstream -> ${super.toString()}"
}
