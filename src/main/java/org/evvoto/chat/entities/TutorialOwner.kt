package org.evvoto.chat.entities

import androidx.fragment.app.Fragment

interface TutorialOwner {

    /**
     * block runs with the Tutorial as its receiver.
     */
    fun start(
        fragment: Fragment,
        block: Tutorial.() -> Unit
    )

    fun isRunning() : Boolean

    fun stop()
}
