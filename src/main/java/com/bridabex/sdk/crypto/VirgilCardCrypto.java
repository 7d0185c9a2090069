package com.bridabex.sdk.crypto;

/**
 * The crypto that cards are made and checked with.
 */
public class VirgilCardCrypto {

    private final VirgilCrypto virgilCrypto;

    public VirgilCardCrypto() {
        this(new VirgilCrypto());
    }

    public VirgilCardCrypto(VirgilCrypto virgilCrypto) {
        this.virgilCrypto = virgilCrypto;
    }

    public VirgilCrypto getVirgilCrypto() {
        return virgilCrypto;
    }
}
