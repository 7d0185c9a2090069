/*
 * Base for Kotpref preference models built on a supplied provider, where clean() empties all
 * stored values.
 */
package org.evvoto.chat.core.entities

import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.PreferencesProvider

abstract class EncryptedKotprefModel(provider: PreferencesProvider) : KotprefModel(preferencesProvider = provider), Cleanable {

  override suspend fun clean() {
    clear()
  }
}
