/*
 * Sealed set of divider colours, with Grey as its sole case.
 */
package org.evvoto.chat.flow.adapters

sealed class DividerItemColor {
  class Grey : DividerItemColor()
}
