/*
 * Runs a one-time guided tour over a fragment's views with the FancyShowCase library. start builds
 * one showcase view per TutorialStep, each with a custom tutorial layout, puts them in a queue and
 * shows them in order. stop cancels the queue and marks the preference completed, so any later
 * start returns early. The running flag blocks a second start while a tour is showing, and stop
 * must only follow a start, since queue is assigned there.
 */
package org.evvoto.chat.entities

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import de.evvoto.app.R
import org.evvoto.chat.app.databinding.LayoutTutorialBinding

import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.listener.DismissListener
import me.toptas.fancyshowcase.listener.OnCompleteListener
import me.toptas.fancyshowcase.listener.OnViewInflateListener

import org.evvoto.chat.helpers.setClickAction

class TutorialImpl(
    private val preference: TutorialPreference,
    private vararg val steps: TutorialStep
) : Tutorial {

    /**
     * Set by stop before the queue is cancelled, so dismiss callbacks that fire after stopping
     * skip the step's optionalAction.
     */
    private var completed = false
    var running = false
    /**
     * Assigned only in start; calling stop before any start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var queue: FancyShowCaseQueue

    private fun createTutorialStep(
        fragment: Fragment,
        @IdRes targetResId: Int,
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        @StringRes buttonTextResId: Int,
        showSkip: Boolean,
        onSkip: () -> Unit = {},
        onDismissAction: () -> Unit
    ): FancyShowCaseView {
        // Filled in once the view is built, read when its custom layout is inflated
        var fancyView: FancyShowCaseView? = null
        // The view waits 750 before showing and does not close on touch, so only the layout's Next
        // and Skip buttons move the tour on.
        return FancyShowCaseView.Builder(fragment.requireActivity())
            .focusOn(fragment.requireView().findViewById<View>(targetResId))
            .delay(750)
            .enableAutoTextPosition()
            .closeOnTouch(false)
            .apply {
                customView(R.layout.layout_tutorial, object : OnViewInflateListener {

                    override fun onViewInflated(view: View) {
                        // Relies on inflation happening after build() returns and also assigns
                        // fancyView; an earlier inflation would throw here.
                        val showCaseView = fancyView!!
                        val parentLayout = showCaseView.parent as FrameLayout
                        val binding = LayoutTutorialBinding.bind(view)
                        binding.textTitle.text = fragment.getString(titleResId)
                        binding.textMessage.text = fragment.getString(messageResId)
                        binding.buttonNext.text = fragment.getString(buttonTextResId)
                        // Top or bottom placement depends on the focused view's vertical position
                        val isInLowerHalf = showCaseView.focusCenterY > parentLayout.height / 2.0f
                        binding.tipTop.visibility = if (isInLowerHalf) View.GONE else View.VISIBLE
                        binding.bottomTop.visibility = if (isInLowerHalf) View.VISIBLE else View.GONE
                        val params = view.layoutParams as FrameLayout.LayoutParams
                        // Both margins equal the focus height, which keeps the card clear of the
                        // highlighted area whichever gravity is chosen.
                        params.bottomMargin = showCaseView.focusHeight
                        params.topMargin = showCaseView.focusHeight
                        params.gravity = if (isInLowerHalf) Gravity.BOTTOM else Gravity.TOP
                        view.layoutParams = params
                        // Align the tip images horizontally with the focused view
                        val horizontalRatio = showCaseView.focusCenterX / parentLayout.width.toFloat()
                        // Example: focus centre x 300 in a 1080-wide parent gives a ratio of about
                        // 0.28 and bias 0.0 (tip on the left). A ratio of 700/1080, about 0.65,
                        // gives 1.0, and ratios between 0.4 and 0.6 stay centred at 0.5.
                        val bias = when {
                            horizontalRatio in 0.0f..0.4f -> 0.0f
                            horizontalRatio in 0.6f..1.0f -> 1.0f
                            else -> 0.5f
                        }
                        val bottomTopParams = binding.bottomTop.layoutParams as ConstraintLayout.LayoutParams
                        bottomTopParams.horizontalBias = bias
                        binding.bottomTop.layoutParams = bottomTopParams
                        val tipTopParams = binding.tipTop.layoutParams as ConstraintLayout.LayoutParams
                        tipTopParams.horizontalBias = bias
                        binding.tipTop.layoutParams = tipTopParams
                        // Next only hides this view, which fires its dismiss listener. After the
                        // last view, the queue's complete listener calls stop.
                        binding.buttonNext.setClickAction {
                            showCaseView.clearFocus()
                            showCaseView.hide()
                        }
                        binding.buttonSkip.visibility = if (showSkip) View.VISIBLE else View.GONE
                        // Skip calls onSkip, which start wires to stop, so the whole tour ends and
                        // is recorded as completed.
                        binding.buttonSkip.setClickAction { onSkip() }
                    }
                })
                dismissListener(object : DismissListener {

                    override fun onDismiss() {
                        onDismissAction()
                    }
                })
            }
            .build()
            .also { fancyView = it }
    }

    /**
     * Returns early if the tutorial was already completed, there are no steps, or a tour is
     * already running.
     */
    override fun start(fragment: Fragment) {
        if (!(!preference.completed && steps.isNotEmpty() && !running)) return
        completed = false
        // showSkip is false only for the last step: with three steps, indices 0 and 1 show Skip
        // and index 2 does not.
        val fancyViews = steps.mapIndexed { index, step ->
            createTutorialStep(
                fragment = fragment,
                targetResId = step.buttonResId,
                titleResId = step.titleResId,
                messageResId = step.messageResId,
                buttonTextResId = android.R.string.ok,
                showSkip = index < steps.lastIndex,
                onSkip = ::stop,
                onDismissAction = {
                    if (!completed) {
                        // Each step receives itself as the argument of its own optionalAction.
                        step.optionalAction(step)
                    }
                }
            )
        }
        // Set before the queue is shown, so a nested start during the tour returns early.
        running = true
        queue = FancyShowCaseQueue()
        fancyViews.forEach { queue.add(it) }
        // Finishing the last step runs stop, which saves the completion just as skipping does.
        queue.completeListener = object : OnCompleteListener {

            override fun onComplete() {
                stop()
            }
        }
        queue.show()
    }

    override fun stop() {
        completed = true
        queue.cancel(true)
        // Saving completed = true makes every later start return immediately, whether the tour
        // ended by Skip or by finishing.
        preference.completed = true
        running = false
    }

    override val isRunning: Boolean get() = running
}
