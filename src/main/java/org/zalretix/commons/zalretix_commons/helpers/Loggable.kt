/*
 * Declares a single log method; create returns a disabled LoggableImpl.
 */
package org.zalretix.commons.zalretix_commons.helpers

interface Loggable {
  fun log(message: String);
}

fun create(): LoggableImpl = LoggableImpl()
