/*
 * Navigation directions holder with no actions; it cannot be instantiated.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms

class RoomsSelectionFragmentDirections private constructor() {
  companion object {
  }
}
