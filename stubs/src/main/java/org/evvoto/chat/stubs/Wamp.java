/*
 * Runs the WAMP side of the server over one WebSocket per Peer. HELLO checks the upgrade's bearer
 * token through StubServer.authenticate, and every later message is refused until it succeeds. A
 * CALL goes through StubServer.dispatch just like an HTTP request. The shared peers set and ids
 * counter let publish send an EVENT to every peer that has subscribed to a user's topic.
 */
package org.evvoto.chat.stubs;

import static org.evvoto.chat.stubs.Http.obj;

import com.fasterxml.jackson.databind.JsonNode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import org.eclipse.jetty.websocket.api.Callback;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.server.ServerUpgradeRequest;
import org.eclipse.jetty.websocket.server.ServerUpgradeResponse;

/**
 * Stand-in for the app's WAMP router (JSON subprotocol wamp.2.json), written from the app's
 * Autobahn client: HELLO/WELCOME for realm evvoto with the bearer token of the upgrade request,
 * SUBSCRIBE to the caller's own topic chat_user_&lt;userId&gt;, EVENTs that the REST routes
 * publish to each affected user, and CALLs of REST paths, answered through the same routes.
 */
public final class Wamp {
    private static final int HELLO = 1, WELCOME = 2, ABORT = 3, GOODBYE = 6, ERROR = 8, PUBLISH = 16,
            PUBLISHED = 17, SUBSCRIBE = 32, SUBSCRIBED = 33, UNSUBSCRIBE = 34, UNSUBSCRIBED = 35, EVENT = 36,
            CALL = 48, RESULT = 50;

    private final StubServer server;
    private final Set<Peer> peers = ConcurrentHashMap.newKeySet();
    private final AtomicLong ids = new AtomicLong(1);

    Wamp(StubServer server) {
        this.server = server;
    }

    /** The WebSocket creator for /wamp: keeps the bearer token and picks the JSON subprotocol. */
    Object accept(ServerUpgradeRequest request, ServerUpgradeResponse response,
                  org.eclipse.jetty.util.Callback callback) {
        if (request.getSubProtocols().contains("wamp.2.json")) response.setAcceptedSubProtocol("wamp.2.json");
        String authorization = request.getHeaders().get("Authorization");
        return new Peer(authorization == null ? null : authorization.trim());
    }

    /** Sends an event to every session of the user, on topic chat_user_&lt;userId&gt;. */
    void publish(int userId, Map<String, Object> payload) {
        String topic = "chat_user_" + userId;
        long publication = ids.getAndIncrement();
        for (Peer peer : peers) {
            Long subscription = peer.subscriptions.get(topic);
            if (subscription != null) peer.send(List.of(EVENT, subscription, publication, Map.of(), List.of(payload)));
        }
    }

    void publish(Iterable<Integer> userIds, Map<String, Object> payload) {
        for (int id : userIds) publish(id, payload);
    }

    /** One event payload: the notificationType the app's EventProcessorImpl reads, then the fields. */
    static Map<String, Object> event(String type, Object... keyValues) {
        Map<String, Object> m = obj(keyValues);
        m.put("notificationType", type);
        return m;
    }

    public final class Peer implements Session.Listener.AutoDemanding {
        private final String authorization;
        private final Map<String, Long> subscriptions = new ConcurrentHashMap<>();
        private Session session;
        private State.User user;

        Peer(String authorization) {
            this.authorization = authorization;
        }

        @Override
        public void onWebSocketOpen(Session session) {
            this.session = session;
            peers.add(this);
        }

        @Override
        public void onWebSocketClose(int statusCode, String reason) {
            peers.remove(this);
        }

        @Override
        public void onWebSocketError(Throwable cause) {
            peers.remove(this);
        }

        @Override
        public void onWebSocketText(String text) {
            try {
                handle(Http.JSON.readTree(text));
            } catch (Exception e) {
                StubServer.log("WAMP message dropped: " + e);
            }
        }

        private void handle(JsonNode msg) throws Exception {
            int type = msg.path(0).asInt();
            if (type == HELLO) {
                hello(msg.path(1).asText());
                return;
            }
            if (user == null) {
                send(List.of(ABORT, Map.of(), "wamp.error.protocol_violation"));
                session.close();
                return;
            }
            long request = msg.path(1).asLong();
            switch (type) {
                case SUBSCRIBE -> {
                    String topic = msg.path(3).asText();
                    if (!topic.equals("chat_user_" + user.id)) {
                        send(List.of(ERROR, SUBSCRIBE, request, Map.of(), "wamp.error.not_authorized"));
                        return;
                    }
                    long subscription = subscriptions.computeIfAbsent(topic, t -> ids.getAndIncrement());
                    send(List.of(SUBSCRIBED, request, subscription));
                }
                // Any UNSUBSCRIBE gets UNSUBSCRIBED here, even for an unknown subscription id,
                // where a WAMP router answers with an ERROR.
                case UNSUBSCRIBE -> {
                    subscriptions.values().remove(msg.path(2).asLong());
                    send(List.of(UNSUBSCRIBED, request));
                }
                // A client PUBLISH is at most acknowledged here and never delivered to
                // subscribers, unlike a WAMP broker, which forwards it as EVENTs.
                case PUBLISH -> {
                    if (msg.path(2).path("acknowledge").asBoolean(false)) {
                        send(List.of(PUBLISHED, request, ids.getAndIncrement()));
                    }
                }
                case CALL -> call(request, msg.path(3).asText(), msg.path(5).path("payload"));
                case GOODBYE -> {
                    send(List.of(GOODBYE, Map.of(), "wamp.close.goodbye_and_out"));
                    session.close();
                }
                default -> send(List.of(ERROR, type, request, Map.of(), "wamp.error.not_supported"));
            }
        }

        private void hello(String realm) {
            String bearer = authorization == null ? null : authorization.replaceFirst("(?i)^bearer\\s+", "").trim();
            try {
                synchronized (server.state) {
                    user = server.authenticate(bearer, true);
                }
            } catch (Http.ApiError e) {
                send(List.of(ABORT, Map.of("message", e.getMessage()), "wamp.error.not_authorized"));
                session.close();
                return;
            }
            if (!"evvoto".equals(realm)) {
                user = null;
                send(List.of(ABORT, Map.of(), "wamp.error.no_such_realm"));
                session.close();
                return;
            }
            long sessionId = (long) (Math.random() * (1L << 52));
            send(List.of(WELCOME, sessionId, obj("realm", realm, "authid", String.valueOf(user.id), "authrole", "user",
                    "authmethod", "bearer", "roles", obj("broker", Map.of("features", Map.of()),
                            "dealer", Map.of("features", Map.of())))));
        }

        /** A CALL of a REST path: the reply's status and payload, in the shape WampInterceptorImpl reads. */
        private void call(long request, String procedure, JsonNode payload) throws Exception {
            byte[] body = payload.isMissingNode() || payload.isNull() ? new byte[0] : Http.JSON.writeValueAsBytes(payload);
            Http.Call call = new Http.Call("POST", procedure, Map.of(), Map.of(), body, "application/json");
            call.user = user;
            Http.Reply reply = server.dispatch(call);
            Object result = reply.body().length == 0 ? Map.of()
                    : "application/json".equals(reply.contentType()) ? Http.JSON.readTree(reply.body())
                    : new String(reply.body(), StandardCharsets.UTF_8);
            boolean ok = reply.status() < 300;
            Map<String, Object> status = obj("code", reply.status(), "error", ok ? null : "Error");
            List<Object> results = new ArrayList<>();
            results.add(obj("status", status, "payload", ok ? result : List.of(result)));
            send(List.of(RESULT, request, Map.of(), results));
        }

        synchronized void send(List<?> message) {
            try {
                if (session != null && session.isOpen()) session.sendText(Http.JSON.writeValueAsString(message), Callback.NOOP);
            } catch (Exception e) {
                StubServer.log("WAMP send failed: " + e);
            }
        }
    }
}
