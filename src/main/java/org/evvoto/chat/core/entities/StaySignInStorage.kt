/*
 * Declares a clearable stay-signed-in flag with its own setter.
 */
package org.evvoto.chat.core.entities

interface StaySignInStorage : Cleanable {

    fun update(value: Boolean)

    val value: Boolean
}
