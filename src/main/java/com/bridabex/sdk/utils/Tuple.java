/*
 * Declares a generic class over type parameters A and B that has no fields or methods.
 */
package com.bridabex.sdk.utils;

public class Tuple<A, B> {
}
