/*
 * Adapts an Autobahn WAMP session to the Session interface. sendRequest issues a WAMP call with
 * the given timeout, suspends until its future completes, wraps the positional and keyword results
 * in a CallResult, and logs the request together with that result.
 */
package org.evvoto.chat.core.api

import io.crossbar.autobahn.wamp.types.CallOptions
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.zalretix.commons.zalretix_commons.helpers.awaitFuture

class AutobahnSessionImpl(val session: io.crossbar.autobahn.wamp.Session): Session, Loggable {
    val logger = LoggableImpl("WAMPsession", true)
    override suspend fun sendRequest(
        uri: String, args: List<Any?>, kwargs: LinkedHashMap<String, Any?>,
        timeout: Int
    ): CallResult {
        val callOptions = CallOptions(timeout)
        // The !! throws a NullPointerException if awaitFuture yields null, so a null result
        // surfaces as an exception and not as an empty CallResult.
        return awaitFuture(session.call(uri, args, kwargs, callOptions))!!.let {
                CallResult(it.results, it.kwresults)
            }.also {
                log("\nWAMP request\nuri: $uri\nparams: $args\nkwargs: $kwargs\n\nWAMP result\n$it\n")
            }
    }

    override fun log(message: String) {
        logger.log(message)
    }
}
