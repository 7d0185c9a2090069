// Stand-in for FancyShowCaseView's queue (me.toptas.fancyshowcase), which no registry here serves:
// the members the app calls (add, show, cancel, completeListener). It shows its views one after
// another, each when the one before is hidden, and tells the complete listener after the last.
package me.toptas.fancyshowcase

import me.toptas.fancyshowcase.listener.OnCompleteListener

class FancyShowCaseQueue {

    private val views = ArrayDeque<FancyShowCaseView>()
    private var current: FancyShowCaseView? = null

    var completeListener: OnCompleteListener? = null

    fun add(view: FancyShowCaseView): FancyShowCaseQueue = apply { views.addLast(view) }

    fun show() {
        val next = views.removeFirstOrNull()
        current = next
        if (next == null) {
            completeListener?.onComplete()
            return
        }
        next.onHidden = { if (current === next) show() }
        next.show()
    }

    /**
     * Hides the view on screen (telling its dismiss listener when asked) and drops the rest,
     * without calling the complete listener.
     */
    fun cancel(callDismissListeners: Boolean) {
        views.clear()
        val showing = current ?: return
        current = null
        showing.close(callDismissListeners)
    }
}
