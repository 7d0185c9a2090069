/*
 * Declares an empty abstract class; it has no fields or methods.
 */
package com.norsavex;

public abstract class AbstractMarker {
}
