/*
 * Keeps one authenticated WAMP connection alive for the chat core and exposes the joined session
 * as a state flow. startAutoSession launches, under a mutex, a single long-lived job that builds
 * an Autobahn session with a bearer token, connects it, and retries forever with network-aware
 * back-off. It returns once that job reports its first session. The join and disconnect listeners
 * get the inner flow's producer, and the shared subscription ref lets the close handler
 * unsubscribe. disconnect cancels the job and clears session and sessionState, so the next
 * startAutoSession builds a fresh connection, and incoming event lists go straight to the event
 * processor.
 */
package org.evvoto.chat.core.api

import com.norsavex.WampDisconnectListener
import io.crossbar.autobahn.wamp.Client
import io.crossbar.autobahn.wamp.types.Subscription
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.zalretix.commons.zalretix_commons.helpers.awaitFuture
import org.evvoto.chat.core.entities.Config
import org.evvoto.chat.core.entities.EventProcessor
import org.evvoto.chat.core.entities.NetworkState
import org.evvoto.chat.core.entities.NetworkStateProvider

internal class AutobahnWampImpl(
    val config: Config,
    val userDataProvider: UserDataProvider,
    val tokenProvider: TokenProvider,
    val eventProcessor: EventProcessor,
    private val networkStateProvider: NetworkStateProvider
) : Wamp, Loggable {

    private val logger = LoggableImpl("WAMPsession", true)
    /**
     * Same flow as observeEvents; both hand out sessionState itself, so collectors see null while
     * no session has joined.
     */
    override val events: Flow<Session?>
        get() = sessionState

    /**
     * Serialises startAutoSession so two callers cannot both see autoSessionJob as null and launch
     * two connection jobs.
     */
    private val mutex = Mutex()

    @JvmField var session: Session? = null
    @JvmField var connectionJob: Job? = null
    /**
     * Non-null while a connection loop runs; only startAutoSession sets it and only disconnect
     * clears it.
     */
    private var autoSessionJob: Job? = null
    @JvmField val sessionState = MutableStateFlow<Session?>(null)

    override fun getSession(): Session? = session

    override fun observeEvents(): Flow<Session?> = sessionState

    /**
     * Starts the session if needed and waits until one has joined.
     */
    override suspend fun awaitSession(): Session {
        startAutoSession()
        // Returns at once if a session is already held; otherwise suspends with no timeout until
        // one is published.
        return sessionState.filterNotNull().first()
    }

    override fun log(message: String) {
        logger.log(message)
    }

    override fun disconnect() {
        // Cancelling the job cancels the inner flow, whose awaitClose block then cancels the
        // connect future and unsubscribes.
        autoSessionJob?.cancel()
        autoSessionJob = null
        session = null
        sessionState.value = null
        log("end")
    }

    suspend fun startAutoSession() {
        // The outer flow is only a one-shot signal: first() below returns on the first Unit,
        // whether it comes from an existing job or from the first session of a new one.
        channelFlow<Unit> {
            mutex.withLock {
                // A job that has not produced a session yet is cancelled and replaced, so the next
                // caller restarts a stalled connect attempt.
                if (null != autoSessionJob && session == null) disconnect()

                if (autoSessionJob == null) {
                    // GlobalScope keeps the connection loop running after this call returns; it is
                    // tied to no caller and ends only through disconnect.
                    autoSessionJob = GlobalScope.launch {
                        channelFlow<Session> {
                            val session = io.crossbar.autobahn.wamp.Session()
                            val subscription = Ref.ObjectRef<Subscription?>()
                            // this@channelFlow is the inner Session flow, so both listeners act on
                            // the retried connection flow, not the outer signal flow.
                            session.addOnJoinListener(SessionJoinListener(this@AutobahnWampImpl, this@channelFlow, subscription))
                            session.addOnDisconnectListener(WampDisconnectListener(0, this@AutobahnWampImpl, this@channelFlow))

                            // A missing token throws inside the flow, and retryWhen retries it
                            // like any other failure.
                            val token = tokenProvider.ensureValidToken()
                                ?.value ?: throw RuntimeException("AutobahnWamp exception. Unable to establish connection, token is null")
                            val authorization = "Bearer ".plus(token)
                            val websocket = WebSocket(
                                config.wamp.url,
                                mapOf("Authorization" to " ".plus(authorization))
                            )
                            val client = Client(websocket)

                            client.add(session, config.wamp.realm)

                            // awaitClose keeps the flow open until its channel is closed or the
                            // job is cancelled.
                            val exitInfoDeferred = client.connect()
                            awaitClose {
                                exitInfoDeferred.cancel(true)
                                // Null until sessionFlow has stored a subscription, so a
                                // connection that never subscribed skips the unsubscribe.
                                subscription.element?.let {
                                    session.unsubscribe(it)
                                    log("session unsubscribed")
                                }
                                subscription.element = null
                            }
                        }.retryWhen { cause, attempt ->
                            // Offline: wait for connectivity (bounded); online: linear back-off before retrying.
                            val safeAttempt = (attempt + 1)
                            val currentState = networkStateProvider.networkState.also {
                                log("retryWhen. currentState: $it, cause: $cause, safeAttempt: $safeAttempt")
                            }
                            if (currentState == NetworkState.DISCONNECTED) {
                                // Example: the third retry (attempt 2) waits up to 15000 ms for
                                // connectivity; a timeout is caught and the retry goes ahead
                                // anyway.
                                val networkTimeout = 5000 * safeAttempt
                                try {
                                    withTimeout(networkTimeout) {
                                        networkStateProvider.observeConnectivity(false).first().also {
                                            log("retry network newState: $it")
                                        }
                                    }
                                } catch (e: Exception) {
                                    log("retry network timeout $networkTimeout")
                                }
                            } else {
                                // Linear: attempt 0 waits 1 s and attempt 4 waits 5 s, with no
                                // upper bound.
                                val regularTimeout = safeAttempt * 1000L
                                delay(regularTimeout)
                                log("retry regular timeout $regularTimeout")
                            }
                            log("retry running")

                            // Always true, so failures never reach collect and the loop retries
                            // until the job is cancelled.
                            true
                        }.collect {
                            // This trySend targets the outer one-shot flow; once first() has
                            // closed it, sends for later sessions fail quietly and are dropped.
                            trySend(Unit)
                            log("WAMP collect $it")
                        }
                    }
                } else {
                    log("already started")
                    // Reached only when a job exists and session is non-null, since the check
                    // above cleared any job without a session.
                    trySend(Unit)
                }
            }
            // Keeps the outer producer open until first() takes its value and cancels it.
            awaitClose()
        }.first()
    }

    /**
     * Each event batch gets its own coroutine (WampEventConsumer), so the callback returns at once
     * and batches may be processed out of order.
     */
    internal suspend fun subscribe(
        session: io.crossbar.autobahn.wamp.Session
    ): Subscription = session.subscribe("chat_user_" + userDataProvider.id, WampEventConsumer(this)).let { awaitFuture(it)!! }
}

/**
 * Subscribes the joined session to the user's topic and keeps the subscription in ref, so the
 * flow's close can end it.
 */
internal suspend fun sessionFlow(
    ref: Ref.ObjectRef<Subscription?>,
    wamp: AutobahnWampImpl,
    session: io.crossbar.autobahn.wamp.Session
) {
    ref.element = wamp.subscribe(session)
}

@Suppress("UNCHECKED_CAST")
internal suspend fun subscribeEvents(wamp: AutobahnWampImpl, events: List<*>) {
    // Only the list type is cast; elements are not checked here and reach processEvents as
    // received.
    wamp.eventProcessor.processEvents(events as List<Any>)
}
