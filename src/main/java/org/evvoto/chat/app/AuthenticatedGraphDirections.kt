/*
 * Holder for navigation directions of the authenticated graph that cannot be instantiated; its
 * companion object declares no actions.
 */
package org.evvoto.chat.app

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class AuthenticatedGraphDirections private constructor() {
  companion object {
  }
}
