package org.evvoto.chat.core.api

import java.util.function.Consumer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class WampEventConsumer(private val wamp: AutobahnWampImpl) : Consumer<List<Any>> {
    override fun accept(o: List<Any>) {
        // Each event overwrites connectionJob, and the previous job is not cancelled here.
        wamp.log("new event $o")
        wamp.connectionJob = GlobalScope.launch { subscribeEvents(wamp, o) }
    }
}
