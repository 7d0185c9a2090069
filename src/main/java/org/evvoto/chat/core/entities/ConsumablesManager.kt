/*
 * Declares a list of consumables with add, deeplink and token consumption, and cleaning through
 * Cleanable.
 */
package org.evvoto.chat.core.entities

import java.util.ArrayList

interface ConsumablesManager: Cleanable {

    fun consumeDeeplink(deeplink: Consumable.Deeplink): Boolean

    fun consumeToken(token: String?)

    val consumables: List<Consumable>

    fun addConsumable(consumable: Consumable)

    companion object
}
