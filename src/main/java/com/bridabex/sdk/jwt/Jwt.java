package com.bridabex.sdk.jwt;

import com.bridabex.sdk.utils.Base64Url;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * An access token for the card and key services. A JWT (header.body.signature, each part
 * Base64URL) tells its identity ("sub", "identity-" followed by the identity) and expiry ("exp", in
 * epoch seconds); any other token is opaque, with no identity and no known expiry.
 */
public class Jwt {

    private static final String IDENTITY_PREFIX = "identity-";

    private final String stringRepresentation;
    private final String identity;
    private final long expiresAt;

    public Jwt(String jwtToken) {
        if (jwtToken == null || jwtToken.isEmpty()) {
            throw new IllegalArgumentException("Jwt -> 'jwtToken' should not be empty");
        }
        String[] parts = jwtToken.split("\\.");
        if (parts.length != 3) {
            this.stringRepresentation = jwtToken;
            this.identity = null;
            this.expiresAt = Long.MAX_VALUE;
            return;
        }
        try {
            JSONObject body = new JSONObject(new String(Base64Url.a(parts[1]), StandardCharsets.UTF_8));
            String subject = body.optString("sub", "");
            this.identity = subject.startsWith(IDENTITY_PREFIX) ? subject.substring(IDENTITY_PREFIX.length()) : subject;
            this.expiresAt = body.optLong("exp", Long.MAX_VALUE);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Jwt -> 'jwtToken' has wrong body", e);
        }
        this.stringRepresentation = jwtToken;
    }

    public String getIdentity() {
        return identity;
    }

    /**
     * True when the token expires within the given number of seconds from now.
     */
    public boolean isExpired(long withinSeconds) {
        return System.currentTimeMillis() / 1000 + withinSeconds >= expiresAt;
    }

    public String stringRepresentation() {
        return stringRepresentation;
    }

    @Override
    public String toString() {
        return stringRepresentation;
    }
}
