/*
 * Logs to Timber at debug level only when enabled, tagging Loggable without a tag.
 */
package org.zalretix.commons.zalretix_commons.helpers

import timber.log.Timber

class LoggableImpl(val tag : String? = null, val enabled : Boolean = false) : Loggable {
  override fun log(message : String) {
    if (enabled) {
      Timber.tag(tag ?: "Loggable").d(message)
    }
  }
}
