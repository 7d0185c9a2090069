/*
 * Handles a WAMP join by wrapping the joined session in AutobahnSessionImpl and storing it as the
 * wrapper's current session and state. It then offers the session to the producer channel, starts
 * sessionFlow for it in GlobalScope and keeps that job as connectionJob. A null session throws at
 * the !! unwrap.
 */
package org.evvoto.chat.core.api

import io.crossbar.autobahn.wamp.interfaces.ISession
import io.crossbar.autobahn.wamp.types.SessionDetails
import io.crossbar.autobahn.wamp.types.Subscription
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal class SessionJoinListener(
    private val wamp: AutobahnWampImpl,
    private val producerScope: ProducerScope<Session>,
    private val sessionRef: Ref.ObjectRef<Subscription?>,
) : ISession.OnJoinListener {
    override fun onJoin(session: io.crossbar.autobahn.wamp.Session?, sessionDetails: SessionDetails?) {
        wamp.log("connected session: $session sessionDetails: $sessionDetails")
        val sessionImpl = AutobahnSessionImpl(session!!)
        wamp.session = sessionImpl
        wamp.sessionState.value = sessionImpl
        producerScope.trySend(sessionImpl)
        wamp.connectionJob = GlobalScope.launch {
            sessionFlow(sessionRef, wamp, session)
        }
    }
}
