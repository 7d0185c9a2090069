@file:JvmName("AppInitKt")

package org.evvoto.chat.core.entities

/**
 * Creates an [AppInit] which calls action on run
 */
fun newAppInit(action: () -> Unit): AppInit = object : AppInit {

    // Each run calls the action again, and nothing stops repeated runs.
    override fun run() {
        action()
    }

}
