/*
 * Bridges WebSocket connection callbacks to a WAMP ITransportHandler for one WebSocket. On
 * handshake, onConnect maps the negotiated subprotocol to a serializer and stores it on the
 * socket. onOpen then reports the socket and that serializer to the WAMP layer. Incoming text and
 * binary frames are forwarded as byte arrays. onClose converts the close code into a WAMP close
 * reason and a clean or unclean disconnect flag. Exceptions in the open, connect and message
 * callbacks are logged at verbose level and swallowed, so they never reach the connection.
 */
package org.evvoto.chat.core.api;

import io.crossbar.autobahn.wamp.interfaces.ISerializer;
import io.crossbar.autobahn.wamp.interfaces.ITransportHandler;
import io.crossbar.autobahn.wamp.serializers.CBORSerializer;
import io.crossbar.autobahn.wamp.serializers.JSONSerializer;
import io.crossbar.autobahn.wamp.serializers.MessagePackSerializer;
import io.crossbar.autobahn.wamp.types.CloseDetails;
import io.crossbar.autobahn.websocket.WebSocketConnectionHandler;
import io.crossbar.autobahn.websocket.types.ConnectionResponse;

class WebSocketTransportHandler extends WebSocketConnectionHandler {
    /**
     * The socket whose serializer field this handler writes and reads.
     */
    public final WebSocket socket;
    public final ITransportHandler transportHandler;

    public WebSocketTransportHandler(WebSocket socket, ITransportHandler transportHandler) {
        this.socket = socket;
        this.transportHandler = transportHandler;
    }

    @Override // io.crossbar.autobahn.websocket.WebSocketConnectionHandler
    public final void onOpen() {
        try {
            ITransportHandler iTransportHandler = this.transportHandler;
            WebSocket webSocket = this.socket;
            // Relies on onConnect having already stored a serializer on the socket; it passes
            // whatever value the field holds at this point.
            iTransportHandler.onConnect(webSocket, webSocket.serializer);
        } catch (Exception e) {
            WebSocket.LOGGER.v(e.getMessage(), e);
        }
    }

    @Override // io.crossbar.autobahn.websocket.WebSocketConnectionHandler
    public final void onConnect(ConnectionResponse response) {
        // Logs the subprotocol chosen by the server, which decides the serializer below.
        WebSocket.LOGGER.d("Negotiated serializer=" + response.protocol);
        try {
            // Pick the serializer matching the negotiated subprotocol
            ISerializer serializer;
            // For example, "wamp.2.cbor" yields CBORSerializer. Any value outside the three
            // offered protocols throws, and the catch below logs it and leaves socket.serializer
            // unchanged.
            switch (response.protocol) {
                case "wamp.2.msgpack":
                    serializer = new MessagePackSerializer();
                    break;
                case "wamp.2.cbor":
                    serializer = new CBORSerializer();
                    break;
                case "wamp.2.json":
                    serializer = new JSONSerializer();
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported serializer.");
            }
            // Stored on the socket so the later onOpen can hand it to the WAMP layer.
            this.socket.serializer = serializer;
        } catch (Exception e) {
            WebSocket.LOGGER.v(e.getMessage(), e);
        }
    }

    @Override // io.crossbar.autobahn.websocket.WebSocketConnectionHandler
    public final void onMessage(String payload) {
        try {
            // Text frames are turned into bytes with the platform default charset and flagged as
            // non-binary.
            this.transportHandler.onMessage(payload.getBytes(), false);
        } catch (Exception e) {
            WebSocket.LOGGER.v(e.getMessage(), e);
        }
    }

    @Override // io.crossbar.autobahn.websocket.WebSocketConnectionHandler
    public final void onMessage(byte[] payload, boolean isBinary) {
        try {
            // Binary frames are passed through unchanged with the flag the connection reported.
            this.transportHandler.onMessage(payload, isBinary);
        } catch (Exception e) {
            WebSocket.LOGGER.v(e.getMessage(), e);
        }
    }

    @Override // io.crossbar.autobahn.websocket.WebSocketConnectionHandler
    public final void onClose(int code, String reason) {
        String closeReason = "wamp.close.normal";
        // Code 3 maps to "wamp.close.transport_lost"; any other code, including 1 and 1000, keeps
        // "wamp.close.normal".
        if (code == 3) {
            closeReason = "wamp.close.transport_lost";
        }
        // onLeave is signalled before onDisconnect, and neither call is wrapped in a try block, so
        // an exception here propagates.
        this.transportHandler.onLeave(new CloseDetails(closeReason, null));
        WebSocket.LOGGER.d("Disconnected, code=" + code + ", reasons=" + reason);
        // The clean flag is true only for codes 1 and 1000; for example, code 3 yields false.
        this.transportHandler.onDisconnect(code == 1 || code == 1000);
    }
}
