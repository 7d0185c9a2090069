package org.evvoto.chat.core.api

import java.util.function.Consumer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class WampEventConsumer(private val wamp: AutobahnWampImpl) : Consumer<Any> {
    override fun accept(o: Any) {
        // A non-list event throws ClassCastException. Each event overwrites connectionJob, and the
        // previous job is not cancelled here.
        o as List<*>
        wamp.log("new event $o")
        wamp.connectionJob = GlobalScope.launch { subscribeEvents(wamp, o) }
    }
}
