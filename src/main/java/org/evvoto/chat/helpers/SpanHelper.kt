/*
 * Builds styled text for TextViews. applySpanParams strips successive bracket pairs and spans each
 * param's objects over the text that was inside them. applyBoldMarkup turns underscore-wrapped
 * runs into bold text without the underscores. OnClickSpan runs a callback on tap. Both builders
 * work on a SpannableStringBuilder copy and log, rather than throw, when a step fails.
 */
package org.evvoto.chat.helpers

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import de.evvoto.app.R
import kotlin.text.MatchResult
import timber.log.Timber

class SpanHelper {
    class OnClickSpan(
        view: TextView?,
        val clickListener: () -> Unit,
        private val underline: Boolean = false
    ) : ClickableSpan() {
        /**
         * Sets up the TextView once at construction so its spans respond to taps; a null view
         * skips this.
         */
        init {
            view?.apply {
                movementMethod = AppLinkMovementMethod()
                isSaveEnabled = false
                linksClickable = true
                highlightColor = ContextCompat.getColor(view.context, R.color.transparent)
            }
        }

        /**
         * Pending input events are cancelled before the callback so the same touch is not also
         * handled as a click on the view itself.
         */
        override fun onClick(view: View) {
            view.cancelPendingInputEvents()
            clickListener.invoke()
        }

        /**
         * Without underline the paint is left as is, so the text keeps its normal look; with it,
         * ClickableSpan applies its default link style.
         */
        override fun updateDrawState(ds: TextPaint) {
            if (underline) super.updateDrawState(ds)
        }
    }

    /**
     * args are span objects set over one bracketed range.
     */
    class SpanParam(vararg val args: Any, val flags: Int = Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    companion object {
        private const val defaultFlag: Int = 0

        private val regexTemplate = Regex("\\[\\s*([\\w &amp;]+)\\]")

        @JvmStatic
        private val matchAndCountGroupsWithRegex: (MatchResult) -> Int = { it.groups.size - 1 }

        @JvmName("applySpanParamsToText")
        fun CharSequence.applySpanParams(vararg params: SpanParam): SpannableStringBuilder =
            applySpanParams(this, *params)

        /** The text as it is once all its spans are set. */
        fun CharSequence.finalizeSpans(): CharSequence = this

        /**
         * Each param takes the first remaining [ and then the first remaining ], in order, so
         * params map to bracket pairs left to right. Example: "a [bc] d" gives startPos 2, then "a
         * bc] d" gives endPos 4, leaving "a bc d" with spans on "bc".
         */
        @JvmStatic
        fun applySpanParams(text: CharSequence, vararg params: SpanParam): SpannableStringBuilder {
            val string = SpannableStringBuilder(text)
            for (param in params) {
                try {
                    // If no [ remains, indexOf gives -1, delete throws, and the param is only
                    // logged.
                    val startPos = string.toString().indexOf("[")
                    string.delete(startPos, startPos + 1)
                    val endPos = string.toString().indexOf("]")
                    string.delete(endPos, endPos + 1)

                    for (arg in param.args) {
                        string.setSpan(arg, startPos, endPos, param.flags)
                    }
                } catch (e: Exception) {
                    Timber.e("Cannot find replacement position for param: $param")
                }
            }
            return string
        }

        @JvmName("applyBoldMarkupToText")
        fun CharSequence.applyBoldMarkup(): SpannableStringBuilder = applyBoldMarkup(this)

        @JvmStatic
        fun applyBoldMarkup(text: CharSequence): SpannableStringBuilder {
            // The lazy match pairs each underscore with the nearest one after it, so "_a_ _b_"
            // gives two bold runs.
            val regex = Regex("_(.+?)_")
            var string = SpannableStringBuilder(text)
            // Each pass bolds the first match and removes its two underscores. Example: "x _ab_ y"
            // matches 2..5, becomes "x ab y", and is bold from 2 to 4.
            while (string.contains(regex)) {
                try {
                    regex.find(string, 0)?.let {
                        string.replace(
                            it.range.first,
                            it.range.last + 1,
                            it.groupValues.last()
                        )
                        string.setSpan(
                            StyleSpan(Typeface.BOLD),
                            it.range.first,
                            it.range.last - 1,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                } catch (e: Exception) {
                    Timber.e("Cannot find replacement position")
                }
            }
            return string
        }


    }
}

/** Shows [text] with one click span over all of it; a tap calls [onClick]. */
fun TextView.setTextClickable(text: String, onClick: () -> Unit) {
    this.text = SpannableStringBuilder(text).apply {
        // Passing this TextView lets OnClickSpan set up tap handling on it.
        setSpan(SpanHelper.OnClickSpan(this@setTextClickable, onClick), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
