/*
 * Wraps one action on a WebSocket connection as a Runnable. Kind 0 calls the static method
 * WebSocketConnection.a with the connection, and any other kind calls WebSocketConnection.b.
 */
package com.norsavex;

import io.crossbar.autobahn.websocket.WebSocketConnection;

public final class WebSocketRunnable implements Runnable {
    public final WebSocketConnection connection;
    public final int kind;

    public WebSocketRunnable(WebSocketConnection webSocketConnection, int i) {
        this.kind = i;
        this.connection = webSocketConnection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                WebSocketConnection.a(this.connection);
                return;
            default:
                WebSocketConnection.b(this.connection);
                return;
        }
    }
}
