/*
 * Declares a utility class that has no fields, methods or state.
 */
package com.bridabex.sdk.utils;

public class StreamUtils {
}
