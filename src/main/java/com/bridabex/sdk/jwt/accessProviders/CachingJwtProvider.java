package com.bridabex.sdk.jwt.accessProviders;

import com.bridabex.sdk.jwt.Jwt;

/**
 * Keeps the last token and asks the callback for a new one when it is missing or about to expire.
 */
public class CachingJwtProvider {

    private static final long EXPIRATION_MARGIN_SECONDS = 5;

    /**
     * Supplies a fresh token.
     */
    public interface RenewJwtCallback {
        Jwt renewJwt();
    }

    private final RenewJwtCallback renewJwtCallback;
    private volatile Jwt jwt;

    public CachingJwtProvider(RenewJwtCallback renewJwtCallback) {
        this.renewJwtCallback = renewJwtCallback;
    }

    public Jwt getToken() {
        return getToken(false);
    }

    /**
     * With forceReload the callback is asked even when the kept token has not expired, for a
     * service that refused it.
     */
    public synchronized Jwt getToken(boolean forceReload) {
        Jwt current = jwt;
        if (forceReload || current == null || current.isExpired(EXPIRATION_MARGIN_SECONDS)) {
            current = renewJwtCallback.renewJwt();
            jwt = current;
        }
        return current;
    }
}
