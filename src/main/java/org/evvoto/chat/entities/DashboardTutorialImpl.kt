/*
 * Runs a three-step dashboard tutorial through TutorialImpl, whose completion is stored via the
 * given TutorialPreference, and forwards step events to a listener that is supplied at start and
 * dropped at stop.
 */
package org.evvoto.chat.entities

import androidx.fragment.app.Fragment
import de.evvoto.app.R

class DashboardTutorialImpl(
    tutorialPreference: TutorialPreference
) : TutorialOwner {

    /**
     * The first two steps call whatever stepListener holds when they fire, so a listener set by a
     * later start() is the one used; the profile step passes no callback.
     */
    private val tutorial = TutorialImpl(
        tutorialPreference,
        TutorialStep(
            R.id.roomHolderFragment,
            R.string.tab_item_room,
            R.string.tutorial_tab_room_description,
            { stepListener?.invoke(it) },
        ),
        TutorialStep(
            R.id.chat_list,
            R.string.tab_item_chat,
            R.string.tutorial_tab_chats_description,
            { stepListener?.invoke(it) },
        ),
        TutorialStep(
            R.id.profile,
            R.string.tab_item_profile,
            R.string.tutorial_tab_profile_description,
        )
    )

    override val isRunning: Boolean
        get() = tutorial.running

    private var stepListener: ((TutorialStep) -> Unit)? = null

    override fun start(
        hostFragment: Fragment,
        onStep: ((TutorialStep) -> Unit)?
    ) {
        stepListener = onStep
        tutorial.start(hostFragment)
    }

    override fun stop() {
        tutorial.running = false
        stepListener = null
    }

}
