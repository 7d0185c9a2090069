/*
 * Offers no navigation actions: its companion is empty and the private constructor blocks
 * instances.
 */
package org.evvoto.chat.flow.global.microsite

class MicrositeFragmentDirections private constructor() {
  companion object
}
