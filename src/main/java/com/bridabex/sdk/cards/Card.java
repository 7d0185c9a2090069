package com.bridabex.sdk.cards;

/**
 * A user's public card as the card service keeps it: its identifier, the identity, and its public
 * key (the Ed25519 verification key followed by the X25519 encryption key, 32 bytes each).
 */
public class Card {

    private final String identifier;
    private final String identity;
    private final byte[] publicKey;
    private final long createdAt;
    private boolean isOutdated;

    public Card(String identifier, String identity, byte[] publicKey, long createdAt) {
        this.identifier = identifier;
        this.identity = identity;
        this.publicKey = publicKey;
        this.createdAt = createdAt;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getIdentity() {
        return identity;
    }

    public byte[] getPublicKey() {
        return publicKey;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public boolean isOutdated() {
        return isOutdated;
    }

    public void setOutdated(boolean outdated) {
        isOutdated = outdated;
    }
}
