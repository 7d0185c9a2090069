package org.evvoto.chat.entities

import androidx.fragment.app.Fragment

interface TutorialOwner {

    /**
     * onStep is called with each step that runs.
     */
    fun start(
        hostFragment: Fragment,
        onStep: ((TutorialStep) -> Unit)?
    )

    val isRunning: Boolean

    fun stop()
}
