/*
 * Collects a flow from inside composition only while the lifecycle is at least STARTED, handing
 * each value to onEvent.
 */
package org.evvoto.chat.flow.compose.components.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

@Composable
fun <T> ObserveAsEvents(
    flow: Flow<T>,
    key1: Any?= null,
    key2: Any?= null,
    onEvent: (T) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Any change to the flow, lifecycle or either key cancels the running collector and starts a
    // new one.
    LaunchedEffect(flow, lifecycleOwner.lifecycle, key1, key2) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Uses the immediate main dispatcher so events are delivered without an extra
            // dispatch.
            withContext(Dispatchers.Main.immediate){
                flow.collect(onEvent)
            }
        }
    }
}
