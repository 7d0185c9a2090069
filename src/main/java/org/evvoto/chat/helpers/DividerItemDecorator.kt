/*
 * Reserves space under every RecyclerView row and paints a divider there for rows whose item,
 * looked up together with the next item through BaseAdapter.findItem, is missing or passes
 * predicate.
 */
package org.evvoto.chat.helpers

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DividerItemDecorator(private val divider: Drawable, private val leftInset: Int, private val rightInset: Int, private val excludedPositions: List<Int>, private val reverseLayout: Boolean, private val trailingCount: Int, private val predicate: (a: Diffable?, b: Diffable?) -> Boolean = DividerItemDecoratorPredicate) : RecyclerView.ItemDecoration() {
	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		super.getItemOffsets(outRect, view, parent, state)
		// Space is reserved even under rows that get no painted divider.
		outRect.bottom = divider.intrinsicHeight
	}

	override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
		val left = parent.paddingLeft
		val right = parent.width - parent.paddingRight

		val childCount = parent.childCount - trailingCount
		for (i in 0..childCount) {
			// The loop ends at the first index with no attached child.
			val child = parent.getChildAt(i) ?: break
			val position = parent.getChildAdapterPosition(child)
			// Any exception from findItem gives null, and an adapter that is not a BaseAdapter
			// leaves both items null, so every row gets a divider.
			val itemA: Diffable? = (parent.adapter as? BaseAdapter<*>)?.let {
				try {
					return@let it.findItem(position)
				} catch (e: Exception) {
					return@let null
				}
			}
			val itemB: Diffable? = (parent.adapter as? BaseAdapter<*>)?.let {
				try {
					return@let it.findItem(position + 1)
				} catch (e: Exception) {
					return@let null
				}
			}

			if (itemA == null || predicate(itemA, itemB)) {
				val params = child.layoutParams as RecyclerView.LayoutParams

				val top: Int
				// Inverted layout or not?
				if (reverseLayout) {
					// In reverse layout the line goes below the last inner view plus its bottom
					// margin, or below the whole child height when there is no inner view.
					top =
						child.top +
								params.bottomMargin +
								child.translationY.roundToInt() +
								((child as? ViewGroup)?.let { it.getChildAt(it.childCount - 1) }?.let { it.bottom + (it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin.orZero() } ?: child.height)
				} else {
					top =
						child.bottom +
								params.bottomMargin +
								child.translationY.roundToInt()
				}

				val bottom = top + divider.intrinsicHeight
				// Insets are dropped for on-screen indexes i listed in excludedPositions: with
				// paddingLeft 16 and leftInset 72 a row starts at 88, and an excluded one starts
				// at 16.
				divider.setBounds(left + if (i in excludedPositions) 0 else leftInset, top, right - if (i in excludedPositions) 0 else rightInset, bottom)
				divider.draw(canvas)
			}

			if (i == childCount) break
		}
	}
}
