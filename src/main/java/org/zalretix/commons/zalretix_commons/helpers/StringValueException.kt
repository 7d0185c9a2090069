/*
 * Exception carrying an unresolved StringValue instead of a message, so its own message stays
 * null.
 */
package org.zalretix.commons.zalretix_commons.helpers

class StringValueException(val value: StringValue) : Exception()
