/*
 * Declares no navigation actions; the private constructor and empty companion expose nothing.
 */
package org.evvoto.chat.flow.unauthenticated.gdpr

public class GdprUpdateFragmentDirections private constructor() {
  public companion object
}
