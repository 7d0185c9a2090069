package com.bridabex.sdk.utils;

import java.util.Base64;

/**
 * Base64 conversions used by the card and token classes.
 */
public class ConvertionUtils {

    public static byte[] base64ToBytes(String value) {
        return Base64.getDecoder().decode(value);
    }

    public static String toBase64String(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
