/*
 * Passes each frame of a ValueAnimator to one of two receivers. The private primary constructor
 * keeps mode and target paired: the group constructor sets mode 0, and the listener constructor
 * sets mode 1 and always supplies the view.
 */
package com.norsavex

import android.animation.ValueAnimator
import android.view.View
import androidx.core.view.ViewPropertyAnimatorUpdateListener
import com.alanvan.segmented_control.SegmentedControlGroup

class AnimatorUpdateHandler private constructor(
    val target: Any,
    val mode: Int,
    val view: View? = null,
) : ValueAnimator.AnimatorUpdateListener {
    constructor(listener: ViewPropertyAnimatorUpdateListener, view: View) : this(listener, 1, view)

    constructor(group: SegmentedControlGroup) : this(group, 0)

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (mode) {
            0 ->
                with(target as SegmentedControlGroup) {
                    // The animated value must be a Float. The group is invalidated afterward so
                    // that the new indicator position gets drawn.
                    indicatorPosition = valueAnimator.animatedValue as Float
                    invalidate()
                }
            else -> (target as ViewPropertyAnimatorUpdateListener).onAnimationUpdate(view!!)
        }
    }
}
