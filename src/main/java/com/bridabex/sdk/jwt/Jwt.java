package com.bridabex.sdk.jwt;

import com.bridabex.sdk.utils.Base64Url;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * An access token for the card and key services: header.body.signature, each part Base64URL. The
 * body's "sub" is "identity-" followed by the identity, and "exp" its expiry in epoch seconds.
 */
public class Jwt {

    private static final String IDENTITY_PREFIX = "identity-";

    private final String stringRepresentation;
    private final String identity;
    private final long expiresAt;

    public Jwt(String jwtToken) {
        String[] parts = jwtToken.split("\\.");
        if (parts.length != 3) {
            throw new IllegalArgumentException("Jwt -> 'jwtToken' has wrong format");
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
