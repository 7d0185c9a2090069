package com.bridabex.sdk.common;

/**
 * Text forms that byte values are written in.
 */
public enum StringEncoding {
    BASE64,
    HEX,
    UTF8
}
