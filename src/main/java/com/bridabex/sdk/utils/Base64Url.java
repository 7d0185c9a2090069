package com.bridabex.sdk.utils;

/**
 * BASE64URL implements Base64 with URL and Filename Safe Alphabet with skipped padding character.
 *
 */
public class Base64Url {
    /**
     * Decodes a Base64URL-encoded <tt>String</tt>.
     * 
     * @param input
     *            The Base64URL-encoded <tt>String</tt>
     * @return an array containing the decoded bytes.
     */
    public static byte[] a(String input) {
        // Swaps the URL-safe characters back to the standard alphabet before padding is restored.
        String standardBase64 = input.replace("-", "+").replace("_", "/");
        // The unpadded length mod 4 shows how many '=' were dropped. A 6-char input gets "==", a
        // 7-char input gets "=", and a remainder of 1 is never valid.
        switch (standardBase64.length() % 4) {
        case 0:
            break;
        case 2:
            standardBase64 = standardBase64 + "==";
            break;
        case 3:
            standardBase64 = standardBase64 + "=";
            break;
        default:
            throw new IllegalArgumentException("ConvertionUtils -> 'input' has wrong base64url format");
        }

        return ConvertionUtils.base64ToBytes(standardBase64);
    }
}
