/*
 * Registers the file, key-directory and analytics routes on the StubServer. Key cards and backups
 * are held only in maps created inside register, so they last no longer than the process. An
 * upload gets a new random id containing a tilde unless the request names its own. A document
 * upload also marks the matching message attachment UPLOADED and publishes an event to the chat's
 * members over WAMP. The key routes bypass user sessions and need a bearer token whose kind starts
 * with "keys:". A claimed identity is checked only by its suffix.
 */
package org.evvoto.chat.stubs;

import static org.evvoto.chat.stubs.Http.id;
import static org.evvoto.chat.stubs.Http.obj;
import static org.evvoto.chat.stubs.StubServer.Auth.MEMBER;
import static org.evvoto.chat.stubs.StubServer.Auth.PUBLIC;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import org.evvoto.chat.stubs.Http.ApiError;
import org.evvoto.chat.stubs.State.Blob;

/**
 * Stand-in for the app's backend: file storage (images, chat documents, post attachments,
 * feedback), plus two outside services the app's copied SDKs talk to: the encryption key
 * directory (publish and search public-key cards by identity, keep one private-key backup per
 * identity) and the analytics sink the tracking SDK posts its event batches to.
 */
final class Services {
    private Services() {
    }

    /** Published key cards, newest last, and private-key backups, by identity. */
    private static final class Keys {
        final Map<String, List<Map<String, Object>>> cards = new HashMap<>();
        final Map<String, String> backups = new HashMap<>();
    }

    static void register(StubServer s) {
        State st = s.state;
        Keys keys = new Keys();

        // ---- files ----
        s.add("POST", "chat/api/v1/image/uploadOneStep", MEMBER, c -> {
            String uid = store(st, null, c.part("imageFile"));
            return obj("uid", uid, "created", st.files.get(uid).created());
        });
        s.add("GET", "chat/api/v1/image/download", MEMBER, c -> download(st, c.query.get("id")));
        s.add("GET", "chat/api/v1/image/download/scale_to_width", MEMBER, c -> scaled(download(st, c.query.get("id")), c.query.get("width")));
        s.add("GET", "chat/api/v1/document/download", MEMBER, c -> download(st, c.query.get("id")));
        s.add("GET", "chat/api/v1/chat/document/download/scale_to_width", MEMBER, c -> scaled(download(st, c.query.get("id")), c.query.get("width")));
        s.add("GET", "chat/api/v1/attachment/download", MEMBER, c -> download(st, c.query.get("uuid")));
        s.add("POST", "chat/api/v1/attachment/upload", MEMBER, c -> {
            Http.Part part = c.parts().isEmpty() ? null : c.parts().get(0);
            if (part == null) throw new ApiError(400, "request:part:missing", "Missing file");
            String uuid = store(st, null, part);
            Blob b = st.files.get(uuid);
            return obj("uuid", uuid, "id", uuid, "filename", b.filename(), "mimeType", b.mime(), "sizeInBytes", (long) b.data().length);
        });
        s.add("POST", "chat/api/v1/document/upload", MEMBER, c -> {
            String uuid = c.query.get("id");
            if (uuid == null || uuid.isBlank()) throw new ApiError(400, "request:query:missing", "Missing id");
            store(st, uuid, c.part("documentFile"));
            attachmentUploaded(s, c.user(), uuid);
            return obj("id", uuid);
        });
        s.add("POST", "chat/api/v1/users/feedback", MEMBER, c -> {
            Map<String, Object> feedback = obj("id", st.ids.getAndIncrement(), "userId", c.user().id,
                    "time", System.currentTimeMillis());
            List<String> files = new ArrayList<>();
            for (Http.Part p : c.parts()) {
                if ("request".equals(p.name())) feedback.put("request", Http.JSON.readTree(p.data()));
                else files.add(store(st, null, p));
            }
            feedback.put("files", files);
            st.logs.add(feedback);
            StubServer.log("feedback " + feedback.get("id") + " from user " + c.user().id);
            return id(feedback.get("id"));
        });

        // ---- encryption key directory ----
        s.add("POST", "keys/v1/cards", PUBLIC, c -> {
            String identity = identity(st, c, c.text("identity"));
            String publicKey = c.text("publicKey");
            if (publicKey == null || publicKey.isBlank()) throw new ApiError(400, "keys:card:public-key", "Missing public key");
            List<Map<String, Object>> list = keys.cards.computeIfAbsent(identity, k -> new ArrayList<>());
            Map<String, Object> card = obj("id", State.random(16), "identity", identity, "publicKey", publicKey,
                    "createdAt", System.currentTimeMillis(),
                    "previousCardId", list.isEmpty() ? null : list.get(list.size() - 1).get("id"));
            list.add(card);
            return card;
        });
        s.add("POST", "keys/v1/cards/search", PUBLIC, c -> {
            identity(st, c, null);
            List<Object> out = new ArrayList<>();
            for (String identity : c.texts("identities")) {
                List<Map<String, Object>> list = keys.cards.get(identity);
                if (list != null && !list.isEmpty() && !Boolean.TRUE.equals(list.get(list.size() - 1).get("revoked"))) {
                    out.add(list.get(list.size() - 1));
                }
            }
            return out;
        });
        s.add("POST", "keys/v1/cards/revoke", PUBLIC, c -> {
            String identity = identity(st, c, c.text("identity"));
            List<Map<String, Object>> list = keys.cards.get(identity);
            if (list == null || list.isEmpty()) throw Http.notFound("card");
            list.get(list.size() - 1).put("revoked", true);
            return null;
        });
        s.add("POST", "keys/v1/backup", PUBLIC, c -> {
            String identity = identity(st, c, c.text("identity"));
            if (c.text("data") == null) throw new ApiError(400, "keys:backup:data", "Missing backup data");
            keys.backups.put(identity, c.text("data"));
            return null;
        });
        s.add("POST", "keys/v1/backup/restore", PUBLIC, c -> {
            String identity = identity(st, c, c.text("identity"));
            String data = keys.backups.get(identity);
            if (data == null) throw Http.notFound("backup");
            return obj("identity", identity, "data", data);
        });
        s.add("POST", "keys/v1/backup/delete", PUBLIC, c -> {
            keys.backups.remove(identity(st, c, c.text("identity")));
            return null;
        });

        // ---- analytics sink (com.zalvotor.serverUrl points the tracking SDK here) ----
        s.add("POST", "api/v6/tracking/events", PUBLIC, c -> {
            Map<String, Object> batch = new HashMap<>();
            for (Http.Part p : c.parts()) batch.put(p.name(), new String(p.data(), StandardCharsets.UTF_8).trim());
            if (batch.get("events") == null) throw new ApiError(400, "tracking:events:missing", "Missing events");
            batch.put("received", System.currentTimeMillis());
            st.logs.add(batch);
            return null;
        });
    }

    /** Stores an uploaded part; a null id gets a new random one. */
    static String store(State st, String id, Http.Part part) {
        // The backend's file ids carry a tilde, the form the app's downloaders fetch (containsTilde).
        String uuid = id == null ? State.random(8) + "~" + State.random(8) : id;
        String name = part.filename() == null ? part.name() : part.filename();
        st.files.put(uuid, new Blob(uuid, name, part.contentType(), part.data(), System.currentTimeMillis()));
        return uuid;
    }

    private static Http.Reply download(State st, String id) {
        Blob b = id == null ? null : st.files.get(id);
        if (b == null) throw Http.notFound("file");
        return new Http.Reply(200, b.mime(), b.data());
    }

    /** An image narrowed to the given width (height in proportion); anything else, or a narrower image, as stored. */
    private static Http.Reply scaled(Http.Reply file, String width) throws IOException {
        int w = width == null ? 0 : Integer.parseInt(width);
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(file.body()));
        if (image == null || w <= 0 || w >= image.getWidth()) return file;
        int h = Math.max(1, Math.round((float) image.getHeight() * w / image.getWidth()));
        boolean png = file.contentType() != null && file.contentType().contains("png");
        BufferedImage out = new BufferedImage(w, h,
                png ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(image, 0, 0, w, h, null);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, png ? "png" : "jpeg", bytes);
        return new Http.Reply(200, png ? "image/png" : "image/jpeg", bytes.toByteArray());
    }

    /** Marks a chat attachment uploaded and tells the chat's members (ATTACHMENT_UPLOADED). */
    private static void attachmentUploaded(StubServer s, State.User uploader, String uuid) {
        State st = s.state;
        for (State.Message m : st.messages.values()) {
            for (Map<String, Object> a : m.attachments) {
                if (!uuid.equals(a.get("uuid"))) continue;
                if (m.authorId != uploader.id) throw Http.forbidden("chat:attachment:not-author");
                a.put("status", "UPLOADED");
                Blob b = st.files.get(uuid);
                String mime = (String) a.get("mimeType");
                List<Object> items = List.of(obj("uuid", uuid, "sizeInBytes", (long) b.data().length,
                        "imageIds", mime != null && mime.startsWith("image/") ? st.imageIds(uuid) : List.of()));
                State.Chat ch = st.chats.get(m.chatId);
                s.wamp.publish(ch.members, Wamp.event("ATTACHMENT_UPLOADED", "senderId", uploader.id,
                        "chatroomId", ch.id, "timestamp", System.currentTimeMillis(), "attachments", items,
                        "messageUId", m.id));
                return;
            }
        }
    }

    /**
     * The identity a key token stands for: "&lt;prefix&gt;-&lt;userId&gt;" for a user token,
     * "&lt;prefix&gt;-problem-manager" for the problem managers' token. A given identity must match it.
     */
    private static String identity(State st, Http.Call c, String claimed) {
        State.Token token = c.bearer() == null ? null : st.tokens.get(c.bearer());
        if (token == null || !token.kind.startsWith("keys:") || token.expiresAt < System.currentTimeMillis()) {
            throw new ApiError(401, "authentication_failed", "Missing or unknown key token");
        }
        String suffix = "-" + token.kind.substring(5);
        if (claimed != null && !claimed.endsWith(suffix)) throw Http.forbidden("keys:identity:mismatch");
        return claimed;
    }
}
