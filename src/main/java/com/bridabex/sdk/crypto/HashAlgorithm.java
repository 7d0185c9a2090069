/*
 * Maps each hash choice to the algorithm name that MessageDigest.getInstance looks up.
 */
package com.bridabex.sdk.crypto;

/**
 * Hash functions that VirgilCrypto computes.
 */
public enum HashAlgorithm {
    SHA256("SHA-256"),
    SHA512("SHA-512");

    private final String jcaName;

    HashAlgorithm(String jcaName) {
        this.jcaName = jcaName;
    }

    public String getJcaName() {
        return jcaName;
    }
}
