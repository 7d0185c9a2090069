/*
 * Converts epoch milliseconds to a LocalDateTime in the device's default time zone.
 */
package org.zalretix.commons.zalretix_commons.helpers

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

fun Long.toLocalDateTime() = LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneId.systemDefault());
