package org.evvoto.chat.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.MissingNode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: the plumbing shared by its routes. A Call is one request (from
 * HTTP or from a WAMP CALL), a Route answers it, an ApiError is the backend's error reply, and the
 * helpers read JSON, form and multipart bodies.
 */
final class Http {
    static final ObjectMapper JSON = new ObjectMapper();

    private Http() {
    }

    /** One request as a route sees it. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> headers;
        final byte[] body;
        final String contentType;
        /** The signed-in user, set by the server before an authenticated route runs. */
        State.User user;
        private JsonNode json;

        Call(String method, String path, Map<String, String> query, Map<String, String> headers, byte[] body,
             String contentType) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body == null ? new byte[0] : body;
            this.contentType = contentType == null ? "" : contentType;
        }

        /** The JSON body; a missing or empty body reads as a missing node. */
        JsonNode json() {
            if (json == null) {
                try {
                    json = body.length == 0 ? MissingNode.getInstance() : JSON.readTree(body);
                } catch (Exception e) {
                    throw new ApiError(400, "request:body:invalid", "Body is not JSON");
                }
                if (json == null) json = MissingNode.getInstance();
            }
            return json;
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The bearer token of the Authorization header, or null. */
        String bearer() {
            String value = header("Authorization");
            if (value == null) return null;
            value = value.trim();
            int space = value.indexOf(' ');
            return space < 0 ? value : value.substring(space + 1).trim();
        }

        State.User user() {
            return user;
        }

        Map<String, String> form() {
            return parseForm(new String(body, StandardCharsets.UTF_8));
        }

        List<Part> parts() {
            return parseMultipart(body, contentType);
        }

        Part part(String name) {
            for (Part p : parts()) if (name.equals(p.name)) return p;
            throw new ApiError(400, "request:part:missing", "Missing part " + name);
        }

        String text(String field) {
            JsonNode n = json().path(field);
            return n.isMissingNode() || n.isNull() ? null : n.asText();
        }

        int integer(String field) {
            JsonNode n = json().path(field);
            if (!n.canConvertToInt() && !n.isTextual()) throw new ApiError(400, "request:field:missing", "Missing " + field);
            return n.asInt();
        }

        long number(String field) {
            JsonNode n = json().path(field);
            if (!n.isNumber() && !n.isTextual()) throw new ApiError(400, "request:field:missing", "Missing " + field);
            return n.asLong();
        }

        boolean flag(String field) {
            return json().path(field).asBoolean(false);
        }

        List<Long> numbers(String field) {
            List<Long> out = new ArrayList<>();
            for (JsonNode n : json().path(field)) if (!n.isNull()) out.add(n.asLong());
            return out;
        }

        List<String> texts(String field) {
            List<String> out = new ArrayList<>();
            for (JsonNode n : json().path(field)) if (!n.isNull()) out.add(n.asText());
            return out;
        }
    }

    /** A route: returns the reply object (serialised as JSON), a Reply, or null for an empty 200. */
    interface Route {
        Object run(Call call) throws Exception;
    }

    /** A reply with its own content type, for file downloads. */
    record Reply(int status, String contentType, byte[] body) {
    }

    /** The backend's error reply, in the shape the app's error interceptor reads. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;
        /** Fields the reply carries besides the error ones (e.g. a registration's existingEmail). */
        final Map<String, Object> details = new LinkedHashMap<>();

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        Map<String, Object> body(String path) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("timestamp", java.time.Instant.now().toString());
            m.put("status", status);
            m.put("httpCode", status);
            m.put("error", reason(status));
            m.put("code", code);
            m.put("message", getMessage());
            m.put("request", path);
            m.putAll(details);
            return m;
        }

        ApiError with(String key, Object value) {
            details.put(key, value);
            return this;
        }

        private static String reason(int status) {
            return switch (status) {
                case 400 -> "Bad Request";
                case 401 -> "Unauthorized";
                case 403 -> "Forbidden";
                case 404 -> "Not Found";
                case 409 -> "Conflict";
                default -> "Error";
            };
        }
    }

    static ApiError notFound(String what) {
        return new ApiError(404, what + ":not-found", what + " not found");
    }

    static ApiError forbidden(String code) {
        return new ApiError(403, code, "Not allowed");
    }

    /** One part of a multipart/form-data body. */
    record Part(String name, String filename, String contentType, byte[] data) {
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return out;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.putIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    static List<Part> parseMultipart(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<>();
        int at = contentType.indexOf("boundary=");
        if (at < 0) return parts;
        String boundary = contentType.substring(at + 9).split(";")[0].trim().replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            // CRLF after the delimiter, or a bare LF as a client writing the platform's line separator sends
            int eol = start < body.length && body[start] == '\r' ? 2 : 1;
            start += eol;
            byte[] blank = (eol == 2 ? "\r\n\r\n" : "\n\n").getBytes(StandardCharsets.ISO_8859_1);
            int headerEnd = indexOf(body, blank, start);
            if (headerEnd < 0) break;
            int next = indexOf(body, delimiter, headerEnd + blank.length);
            if (next < 0) break;
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, headerEnd + blank.length, Math.max(headerEnd + blank.length, next - eol));
            String name = null, filename = null, type = "application/octet-stream";
            for (String line : head.split("\r?\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    filename = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            parts.add(new Part(name, filename, type, data));
            pos = next;
        }
        return parts;
    }

    private static String attribute(String line, String key) {
        for (String piece : line.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Builds a JSON object from alternating keys and values, leaving out null values. */
    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    static Map<String, Object> id(Object id) {
        return obj("id", id);
    }
}
