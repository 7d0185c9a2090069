package org.evvoto.chat.stubs;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.eclipse.jetty.http.HttpField;
import org.eclipse.jetty.http.HttpHeader;
import org.eclipse.jetty.io.Content;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Response;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.Callback;
import org.eclipse.jetty.util.Fields;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeHandler;

/**
 * Stand-in for the app's backend, written from the app's callers: one loopback port serving the
 * REST backend, the Keycloak sign-in endpoints, the WAMP router (WebSocket path /wamp), the
 * encryption key directory and the analytics sink, all on in-memory state.
 *
 * <p>Start it with {@code java -jar chat-stubs-1.0.jar [port]} or {@code -Dport=8089} (default
 * 8089), or in-process with {@link #start(int)} and stop it with {@link #close()}.
 */
public final class StubServer implements AutoCloseable {
    /** Who may call a route. */
    enum Auth { PUBLIC, TOKEN, MEMBER }

    private record Entry(Auth auth, Http.Route route) {
    }

    final State state = new State();
    final Wamp wamp = new Wamp(this);
    private final Map<String, Entry> routes = new HashMap<>();
    private final Server server;
    private final int port;

    private StubServer(int requestedPort) throws Exception {
        Accounts.register(this);
        Chats.register(this);
        Rooms.register(this);
        Services.register(this);
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        connector.setPort(requestedPort);
        server.addConnector(connector);
        WebSocketUpgradeHandler upgrade = WebSocketUpgradeHandler.from(server,
                container -> {
                    container.setIdleTimeout(java.time.Duration.ofDays(1));
                    container.addMapping("/wamp", wamp::accept);
                });
        upgrade.setHandler(new Handler.Abstract() {
            @Override
            public boolean handle(Request request, Response response, Callback callback) throws Exception {
                serve(request, response, callback);
                return true;
            }
        });
        server.setHandler(upgrade);
        server.start();
        port = connector.getLocalPort();
    }

    /** Starts the stand-in on 127.0.0.1 at the given port (0 picks a free one). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (Exception e) {
            throw new IllegalStateException("Backend stand-in could not start on port " + port, e);
        }
    }

    public int port() {
        return port;
    }

    /** The one base URL that REST, Keycloak and the analytics sink share. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    public String wampUrl() {
        return "ws://127.0.0.1:" + port + "/wamp";
    }

    /** The last link the stand-in "mailed" to the address (password reset or invitation), or null. */
    public String lastLinkFor(String email) {
        synchronized (state) {
            return state.outbox.get(email.toLowerCase(java.util.Locale.ROOT));
        }
    }

    @Override
    public void close() {
        try {
            server.stop();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("port", 8089);
        StubServer stubs = start(port);
        System.out.println("Backend stand-in serving REST and Keycloak at " + stubs.baseUrl()
                + " and WAMP at " + stubs.wampUrl());
        stubs.server.join();
    }

    void add(String method, String path, Auth auth, Http.Route route) {
        routes.put(method + " " + path, new Entry(auth, route));
    }

    static void log(String text) {
        System.out.println("[stubs] " + text);
    }

    private void serve(Request request, Response response, Callback callback) throws Exception {
        Map<String, String> query = new LinkedHashMap<>();
        for (Fields.Field f : Request.extractQueryParameters(request)) query.put(f.getName(), f.getValue());
        Map<String, String> headers = new HashMap<>();
        for (HttpField f : request.getHeaders()) headers.put(f.getLowerCaseName(), f.getValue());
        byte[] body = Content.Source.asInputStream(request).readAllBytes();
        Http.Call call = new Http.Call(request.getMethod(), Request.getPathInContext(request), query, headers, body,
                headers.get("content-type"));
        Http.Reply reply = dispatch(call);
        response.setStatus(reply.status());
        if (reply.contentType() != null) response.getHeaders().put(HttpHeader.CONTENT_TYPE, reply.contentType());
        response.write(true, ByteBuffer.wrap(reply.body()), callback);
    }

    /** Runs one call, from HTTP or from a WAMP CALL, and turns its outcome into a reply. */
    Http.Reply dispatch(Http.Call call) {
        String path = call.path.startsWith("/") ? call.path.substring(1) : call.path;
        String key = path.startsWith("auth/realms/") ? path.replaceFirst("auth/realms/[^/]+/", "auth/realms/*/") : path;
        try {
            Entry entry = routes.get(call.method + " " + key);
            if (entry == null) throw new Http.ApiError(404, "route:not-found", "No route " + call.method + " " + path);
            Object result;
            synchronized (state) {
                if (entry.auth != Auth.PUBLIC && call.user == null) {
                    call.user = authenticate(call.bearer(), entry.auth == Auth.MEMBER);
                } else if (entry.auth != Auth.PUBLIC) {
                    // a WAMP CALL comes with the session's user, signed in at HELLO
                    if (call.user.deleted) throw new Http.ApiError(401, "authentication_failed", "Account closed");
                    if (entry.auth == Auth.MEMBER) Accounts.requireOnboarded(state, call.user);
                }
                result = entry.route.run(call);
            }
            if (result instanceof Http.Reply r) return r;
            if (result == null) return new Http.Reply(200, null, new byte[0]);
            return new Http.Reply(200, "application/json", Http.JSON.writeValueAsBytes(result));
        } catch (Http.ApiError e) {
            return error(e, path);
        } catch (Exception e) {
            e.printStackTrace();
            return error(new Http.ApiError(500, "server:error", String.valueOf(e)), path);
        }
    }

    private Http.Reply error(Http.ApiError e, String path) {
        try {
            return new Http.Reply(e.status, "application/json", Http.JSON.writeValueAsBytes(e.body(path)));
        } catch (Exception ignored) {
            return new Http.Reply(e.status, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Checks a bearer token; a member route also needs an onboarded account. */
    State.User authenticate(String bearer, boolean member) {
        State.Token token = bearer == null ? null : state.tokens.get(bearer);
        if (token == null || token.refresh || token.kind.startsWith("keys:")) {
            throw new Http.ApiError(401, "authentication_failed", "Missing or unknown access token");
        }
        if (token.expiresAt < System.currentTimeMillis()) throw new Http.ApiError(401, "jwt_expired", "Access token expired");
        State.User user = state.users.get(token.userId);
        if (user == null || user.deleted) throw new Http.ApiError(401, "authentication_failed", "Account closed");
        if (member) Accounts.requireOnboarded(state, user);
        return user;
    }
}
