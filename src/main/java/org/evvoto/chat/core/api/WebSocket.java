/*
 * Adapts an Autobahn WebSocketConnection to the WAMP ITransport interface. connect() translates
 * TransportOptions into WebSocketOptions and opens the connection with a fixed list of
 * subprotocols and the stored headers. It installs a fresh WebSocketTransportHandler, which later
 * writes the negotiated serializer back into this object's serializer field. send, close and abort
 * delegate straight to the connection.
 */
package org.evvoto.chat.core.api;

import io.crossbar.autobahn.utils.ABLogger;
import io.crossbar.autobahn.utils.IABLogger;
import io.crossbar.autobahn.wamp.interfaces.ISerializer;
import io.crossbar.autobahn.wamp.interfaces.ITransport;
import io.crossbar.autobahn.wamp.interfaces.ITransportHandler;
import io.crossbar.autobahn.wamp.types.TransportOptions;
import io.crossbar.autobahn.websocket.WebSocketConnection;
import io.crossbar.autobahn.websocket.exceptions.WebSocketException;
import io.crossbar.autobahn.websocket.types.WebSocketOptions;

import java.util.Map;

public class WebSocket implements ITransport {
    /**
     * Shared logger, also used by WebSocketTransportHandler for its diagnostics.
     */
    public static final IABLogger LOGGER = ABLogger.getLogger(WebSocket.class.getName());
    /**
     * Offered to the server during the handshake; the server picks one, and the handler maps that
     * choice to a serializer.
     */
    public static final String[] SUBPROTOCOLS = {"wamp.2.cbor", "wamp.2.msgpack", "wamp.2.json"};
    /**
     * Created once per WebSocket, so every connect call reuses the same connection object.
     */
    public final WebSocketConnection connection;
    /**
     * Raw map sent as handshake headers on each connect.
     */
    public final Map headers;
    /**
     * Null until the handler's onConnect sets it from the negotiated subprotocol; onOpen reads it
     * from here.
     */
    public ISerializer serializer;
    public final String uri;

    public WebSocket(String uri, Map headers) {
        this.uri = uri;
        this.headers = headers;
        this.connection = new WebSocketConnection();
    }

    @Override // io.crossbar.autobahn.wamp.interfaces.ITransport
    public final void connect(final ITransportHandler transportHandler) throws WebSocketException {
        // Uses a default TransportOptions, so ping and frame-size settings come from its defaults.
        connect(transportHandler, new TransportOptions());
    }

    @Override // io.crossbar.autobahn.wamp.interfaces.ITransport
    public final boolean isOpen() {
        return this.connection.isConnected();
    }

    @Override // io.crossbar.autobahn.wamp.interfaces.ITransport
    public final void send(byte[] payload, boolean binary) {
        this.connection.sendMessage(payload, binary);
    }

    @Override // io.crossbar.autobahn.wamp.interfaces.ITransport
    public final void close() {
        this.connection.sendClose();
    }

    /**
     * Behaves like close(): it sends a close frame rather than dropping the connection
     * immediately.
     */
    @Override // io.crossbar.autobahn.wamp.interfaces.ITransport
    public final void abort() {
        this.connection.sendClose();
    }

    @Override // io.crossbar.autobahn.wamp.interfaces.ITransport
    public final void connect(final ITransportHandler transportHandler, TransportOptions options) throws WebSocketException {
        // Only the ping interval, ping timeout and maximum frame payload size are carried over;
        // other WebSocketOptions keep their defaults.
        WebSocketOptions webSocketOptions = new WebSocketOptions();
        webSocketOptions.setAutoPingInterval(options.getAutoPingInterval());
        webSocketOptions.setAutoPingTimeout(options.getAutoPingTimeout());
        webSocketOptions.setMaxFramePayloadSize(options.getMaxFramePayloadSize());
        // A new WebSocketTransportHandler wraps the WAMP handler on every connect, bridging
        // WebSocket callbacks back to WAMP.
        this.connection.connect(this.uri, SUBPROTOCOLS, new WebSocketTransportHandler(this, transportHandler), webSocketOptions, this.headers);
    }

    @Override // io.crossbar.autobahn.wamp.interfaces.ITransport
    public final void setOptions(TransportOptions options) {
        // Unlike connect, this copies only the two ping settings and does not set the maximum
        // frame payload size.
        WebSocketOptions webSocketOptions = new WebSocketOptions();
        webSocketOptions.setAutoPingTimeout(options.getAutoPingTimeout());
        webSocketOptions.setAutoPingInterval(options.getAutoPingInterval());
        this.connection.setOptions(webSocketOptions);
    }
}
