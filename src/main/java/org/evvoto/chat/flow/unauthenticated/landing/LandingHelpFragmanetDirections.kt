/*
 * Defines no navigation actions, only an empty companion object.
 */
package org.evvoto.chat.flow.unauthenticated.landing

class LandingHelpFragmanetDirections private constructor() {
  public companion object
}
