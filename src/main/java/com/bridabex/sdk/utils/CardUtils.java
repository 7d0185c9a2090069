package com.bridabex.sdk.utils;

import com.norsavex.CommonHelpers;
import com.bridabex.sdk.cards.Card;
import com.bridabex.sdk.client.exceptions.VirgilCardServiceException;
import com.bridabex.sdk.common.StringEncoding;
import com.bridabex.sdk.crypto.HashAlgorithm;
import com.bridabex.sdk.crypto.VirgilCardCrypto;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

/**
 * Class CardUtils provides a set of tools useful for interaction with Card
 */
public class CardUtils {
    public static final Logger a_2 = Logger.getLogger(CardUtils.class.getName());

    // Fingerprint: first 32 bytes of the SHA-512 hash, as lowercase hex
    public static String a(VirgilCardCrypto crypto, byte[] content) {
        // SHA-512 gives 64 bytes. copyOfRange keeps only the first 32 for the fingerprint.
        byte[] hash = crypto.getVirgilCrypto().computeHash(content, HashAlgorithm.SHA512);
        byte[] fingerprintHash = Arrays.copyOfRange(hash, 0, 32);

        // The encoding is fixed to HEX, so the switch below always takes the HEX branch.
        StringEncoding encoding = StringEncoding.HEX;
        if (fingerprintHash == null) {
            throw new IllegalArgumentException("ConvertionUtils -> 'inputBytes' should not be null");
        }
        switch (encoding) {
        case BASE64:
            return ConvertionUtils.toBase64String(fingerprintHash);
        case HEX:
            StringBuilder builder = new StringBuilder();
            for (byte value : fingerprintHash) {
                // Negative bytes format unsigned, so -1 gives "FF". The 32 bytes become exactly 64
                // hex characters.
                builder.append(String.format("%02X", value));
            }
            // Hex letters A to F lowercase the same in every locale, so the default locale cannot
            // change the result.
            return builder.toString().replace("-", "").toLowerCase(Locale.getDefault());
        case UTF8:
        default:
            return new String(fingerprintHash, StandardCharsets.UTF_8);
        }
    }

    /**
     * Every card's identifier must equal one of the fingerprints. The first card without a match is logged
     * and throws code -1. An empty card list passes, and an empty fingerprint list fails on any
     * card.
     */
    public static void b(ArrayList<Card> cards, List<String> fingerprints) throws VirgilCardServiceException {
        // The labelled continue moves on to the next card at the first match. Reaching the throw
        // means no fingerprint matched.
        outter: for (Card card : cards) {
            for (String fingerprint : fingerprints) {
                // A null entry in fingerprints throws NullPointerException here.
                if (fingerprint.equals(card.getIdentifier()))
                    continue outter;
            }

            // The card's identity is used in the message that is both logged and thrown.
            String message = CommonHelpers.concatStrings("Card '", card.getIdentity(), "' verification was failed");
            a_2.warning(message);
            throw new VirgilCardServiceException(-1, message);
        }
    }


}
