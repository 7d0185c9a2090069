/*
 * Three consent states: Unknown, distinct from an explicit Denied or Granted.
 */
package org.evvoto.chat.core.entities

enum class UserConsent {
    Unknown, Denied, Granted
}
