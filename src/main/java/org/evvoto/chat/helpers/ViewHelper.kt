/*
 * Extension helpers for views, fragments, contexts and RecyclerViews: text and visibility binding,
 * themed toasts, clickable regex spans, keyboard hiding, guarded navigation, back-press and
 * argument handling, status bar styling, list dividers and scrolling. Nearly all functions are
 * stateless and act only on their receiver. The ones that register listeners, decorations, filters
 * or observers attach them to the receiver or its adapter, so calling them again adds more.
 * Fragment arguments are read as one Parcelable stored under the key "data".
 */
package org.evvoto.chat.helpers

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Point
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.material.textfield.TextInputLayout

import de.evvoto.app.R

import org.zalretix.commons.zalretix_commons.helpers.dpToPx
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.core.entities.Output
import org.evvoto.chat.core.helpers.RegexHelper
import org.evvoto.chat.core.helpers.RegexMatcher
import org.evvoto.chat.flow.adapters.ButtonItem
import org.evvoto.chat.flow.global.bottomsheet.BottomSheetCustomArgs
import org.evvoto.chat.widgets.preview.RichLinkView
import org.evvoto.chat.widgets.preview.ViewListener

import timber.log.Timber

fun TextView.setTextOrGone(value: String?) {
    text = value
    // Null, empty and whitespace-only values hide the view. The text is still assigned first, so
    // the view holds the new value if it is shown later.
    visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
}

fun EditText.setTextKeepCursor(newText: String) {
    val oldText = text.toString()
    // Equal text is skipped so the selection is not reset and text watchers do not fire on every
    // bind.
    if (oldText != newText) {
        val oldSelStart = selectionStart
        val oldSelEnd = selectionEnd

        setText(newText)

        // A caret at the end of the old text moves to the end of the new one: old "abc" with the
        // caret at 3 and new "abcd" puts it at 4. Any other selection is clamped to the new
        // length, so 5..7 on new text of length 6 becomes 5..6.
        if (oldText.length == oldSelStart && oldText.length == oldSelEnd) {
            setSelection(newText.length, newText.length)
        } else {
            setSelection(oldSelStart.coerceAtMost(text.length), oldSelEnd.coerceAtMost(text.length))
        }
    }
}

fun TextView.setActiveTint(active: Boolean) {
    // Exposes the active state as the string "true" or "false", and tints the compound drawables
    // with the active or the default accent color.
    contentDescription = active.toString()
    compoundDrawableTintList = ColorStateList.valueOf(
        resources.getColor(
            if (active) R.color.active else R.color.accentDefault
        )
    )
}

fun updateVisibility(under: View, above: View, show: View) {
    // Visible only when the bottom edge of under is strictly above the bottom edge of above, both
    // in screen pixels. For example, under at y=100 with height 50 (bottom 150) against a bottom
    // of 200 for above gives VISIBLE.
    show.visibility =
        if (under.locationOnScreen().y + under.height < above.locationOnScreen().y + above.height) View.VISIBLE else View.GONE
}

fun Context.showToast(
    message: String,
    type: ToastType = ToastType.INFO,
    offset: Int = 50.dpToPx(),
    extraOffset: Int = 0,
    duration: Int = Toast.LENGTH_LONG
) {
    // The theme wrapper lets the inflated toast layout resolve AppTheme attributes even when the
    // receiver is a context without that theme.
    val themedContext = ContextThemeWrapper(this, R.style.AppTheme)
    Toast(themedContext).apply {
        this.duration = duration
        // Info toasts sit offset + extraOffset pixels above the bottom, while error toasts use
        // only extraOffset and ignore offset.
        setGravity(Gravity.BOTTOM, 0, if (type == ToastType.ERROR) extraOffset else (offset + extraOffset))

        view = LayoutInflater.from(themedContext).inflate(
            if (type == ToastType.ERROR) R.layout.toast_error else R.layout.toast_info,
            null
        ).apply {
            // If the layout has no text_toast view, the toast is shown without text instead of
            // failing.
            findViewById<TextView>(R.id.text_toast)?.text = message
        }

        show()
    }
}

fun Fragment.showToast(message: String, type: ToastType = ToastType.INFO, duration: Int = Toast.LENGTH_LONG) {
    val offset = 50.dpToPx()
    // Does nothing while the fragment is not attached to an activity. The offset is passed by
    // position and duration by name, which leaves extraOffset at 0.
    activity?.showToast(message, type, offset, duration = duration)
}

fun TextView.addClickableSpan(
    matcher: RegexMatcher,
    string: SpannableString,
    color: Int,
    onClick: (String) -> Unit
) {
    val pattern = when (matcher) {
        RegexMatcher.HashTag -> RegexHelper.hashTag
        RegexMatcher.Url -> RegexHelper.url
    }
    val matching = pattern.matcher(string)
    val handleClick = onClick
    // Each non-overlapping match gets its own span, and that span passes the matched text, not its
    // position, to onClick. The string is changed in place and is never set on this TextView, so
    // the caller has to do that.
    while (matching.find()) {
        val start = matching.start()
        val end = matching.end()
        val value = string.subSequence(start, end).toString()
        string.setSpan(
            object : ClickableSpan() {
                override fun onClick(p0: View) {
                    handleClick(value)
                }

                // Matches are drawn in the given color and underlined, whatever the default link
                // styling is.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = color
                    ds.isUnderlineText = true
                }
            },
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

fun EditText.addLengthFilter(
    maxLength: Int,
    errorMessageRes: Int = R.string.validation_error_textfield_maximum,
    toastType: ToastType = ToastType.ERROR,
    getImeHeight: () -> Int = { 0 }
) {
    // Appends to the existing filters instead of replacing them, so earlier limits stay in force
    // and a second call adds a second length filter.
    filters = (filters.toList() + listOf(InputLengthFilter(errorMessageRes, maxLength, context, toastType, getImeHeight)))
        .toTypedArray()
}

fun <T : Parcelable> Fragment.args(): Lazy<T> = lazy {
    // Evaluated on first access. It throws if the fragment has no arguments or if "data" is
    // missing or null.
    requireArguments().getParcelable<T>("data")!!
}

fun NavDirections.bottomSheet(isFullscreen: Boolean = true, isDraggable: Boolean = false) =
    NavGraphDirections.globalCustomBottomSheet(BottomSheetCustomArgs(actionId, arguments, isFullscreen, isDraggable))

fun RecyclerView.releaseAdapter() {
    val adapter = try {
        this.adapter as? BaseListAdapter<*>
    } catch (e: Exception) {
        null
    }

    // Only a BaseListAdapter is released. Any other adapter, or none at all, leaves the view
    // untouched, including its visibility.
    adapter?.let {
        // The list is emptied and the pool cleared before the adapter is detached, and the view is
        // hidden last.
        it.submitList(null)

        recycledViewPool.clear()
        this.adapter = null

        visibility = View.GONE
    }
}

fun Fragment.clearAdapters(vararg views: RecyclerView?) {
    // Null entries are skipped. Unlike releaseAdapter, the lists are not emptied and the views
    // stay visible.
    views.forEach {
        it?.adapter = null
    }
}

fun View.locationOnScreen(): Point {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return Point(location[0], location[1])
}

fun Context.quantityString(id: Int, count: Number): String {
    // The count is truncated to Int and used both to pick the plural form and as the format
    // argument, so 2.7 selects and prints 2.
    val quantity = count.toInt()
    return resources.getQuantityString(id, quantity, quantity)
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun View.hideKeyboard() {
    context.hideKeyboard(this)
}

fun Fragment.hideKeyboard() {
    context?.let {
        // With no fragment view, a new unattached View supplies the window token. The call does
        // nothing when there is no context.
        it.hideKeyboard(view ?: View(it))
    }
}

fun NavController.navigateSafe(directions: NavDirections) {
    try {
        navigate(directions)
    } catch (e: Exception) {
        // Any exception from navigate, such as an action unknown to the current destination, is
        // logged and swallowed instead of crashing.
        Timber.e(e, "Navigation failed {navigateSafe}")
    }
}

fun Fragment.onBackPressed(action: () -> Unit) {
    activity?.onBackPressedDispatcher?.let {
        // The fragment is the lifecycle owner, so the callback is active only while the fragment
        // is at least started and is removed when the fragment is destroyed. While it is enabled
        // it takes over back handling.
        it.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                action.invoke()
            }
        })
    }
}

fun Fragment.setArgs() {
    // The returned lazy is not kept, so this block is never evaluated.
    lazy {
        findNavController().currentBackStackEntry?.savedStateHandle?.set("data", args<Parcelable>().value)
        requireArguments().getParcelable<Parcelable>("data")!!
    }
}

inline fun <reified T : Parcelable> Fragment.savedStateValue(key: String, navGraphId: Int? = null): T? {
    // With navGraphId, the controller comes from navGraph; without it, this fragment's controller
    // is used. The result is null when there is no current entry or no value under key.
    val controller = navGraphId?.let { navGraph(it).value } ?: findNavController()
    return controller.currentBackStackEntry?.savedStateHandle?.get<T>(key)
}

fun Fragment.setStatusBarColor(colorResId: Int) {
    val color = requireContext().getColor(colorResId)
    // Luminance above 0.5 counts as a light color and sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR: white
    // (1.0) sets it and black (0.0) clears it. OR and a masked AND keep all other
    // systemUiVisibility bits unchanged.
    val darkTheme = ColorUtils.calculateLuminance(color) > 0.5

    activity?.window?.apply {
        statusBarColor = requireContext().getColor(colorResId)
        decorView.systemUiVisibility = if (darkTheme) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}

/**
 * Tries to find Decorable items and add a divider item decoration
 *
 * @param dividerResId      the resId of the divider drawable
 * @param leftInset         the left inset
 * @param ignoreInsetsOn    ids of items on which the insets should be ignored
 */
fun RecyclerView.setDivider(
    @DrawableRes dividerResId: Int,
    leftInset: Int = 0,
    ignoreInsetsOn: List<Int> = listOf(),
    invertIds: Boolean = false,
    dynamicListDiff: Int = 2,
    filter: (Any?, Any?) -> Boolean = { current, next ->
        if (current != null && next != null) {
            // By default a pair gets a divider only when both items are non-null and Decorable.
            current is Decorable && next is Decorable
        } else {
            false
        }
    }
) {
    // An unresolvable drawable changes nothing. Before adding, only the decoration at index 0 is
    // removed, whatever its type, so repeated calls do not stack dividers when this is the only
    // decoration.
    ContextCompat.getDrawable(context, dividerResId)?.let {
        val decorator = DividerItemDecorator(
            it,
            leftInset,
            0,
            ignoreInsetsOn,
            invertIds,
            dynamicListDiff,
            filter
        )

        if (itemDecorationCount > 0) {
            removeItemDecoration(this.getItemDecorationAt(0))
        }

        addItemDecoration(decorator)
    }
}

fun RecyclerView.setDividerWithLast() {
    setDivider(R.drawable.recycler_divider_1dp_left_inset, dynamicListDiff = 1, filter = { current, next ->
        if (current != null) {
            // Unlike the default filter, a Decorable also gets a divider when it is followed by
            // nothing or by a ButtonItem, and dynamicListDiff is 1 instead of 2.
            current is Decorable && (next is Decorable || next == null || next is ButtonItem)
        } else {
            false
        }
    })
}

fun PopupMenu.forceShowIcons() {
    // Uses reflection to find the private mPopup helper and call setForceShowIcon(true) on it. Any
    // failure along the way is printed and ignored, and the menu is left unchanged.
    try {
        val fields = javaClass.declaredFields
        for (field in fields) {
            if ("mPopup" == field.name) {
                field.isAccessible = true
                val menuPopupHelper = field.get(this)
                val classPopupHelper = Class.forName(
                    menuPopupHelper.javaClass.name
                )
                val setForceIcons = classPopupHelper.getMethod(
                    "setForceShowIcon", Boolean::class.javaPrimitiveType
                )
                setForceIcons.invoke(menuPopupHelper, true)
                break
            }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

fun RichLinkView.setLink(link: String?) {
    val richView = this
    try {
        // A null link hides the view without loading anything. A non-null link shows the view
        // before the preview is requested, with a listener that overrides nothing, and any
        // exception is swallowed.
        richView.visibility = if (link != null) View.VISIBLE else View.GONE
        link?.let {
            richView.setLink(it, object : ViewListener {})
        }
    } catch (ignored: Exception) {
    }
}

fun View.setOnThrottleClickListener(action: (View) -> Unit) {
    setOnClickListener(
        ThrottledOnClickListener(1000) {
            hideKeyboard()
            action.invoke(it)
        }
    )
}

fun CheckBox.bindChecked(it: Output<*>) {
    // Assigns only on a real change, so checked-change listeners do not fire on every rebind. The
    // value must be a non-null Boolean.
    if (isChecked != it.value as Boolean) {
        isChecked = it.value as Boolean
    }
}

fun TextInputLayout.bindInput(it: Output<*>) {
    // The value must be a non-null String. Only the first error is shown, and an empty error list
    // turns the error area off.
    editText?.setTextKeepCursor(it.value as String)
    isErrorEnabled = !it.errors.isNullOrEmpty()
    error = it.errors.firstOrNull()?.toString()
}

fun RecyclerView.disableChangeAnimations() {
    (this.itemAnimator as? SimpleItemAnimator)?.apply {
        // Turns off change animations so updated items rebind in place. Animators that are not a
        // SimpleItemAnimator are left as they are.
        supportsChangeAnimations = false
    }
}

fun RecyclerView.autoScrollToTop() {
    // The observer goes on the adapter present now, so an adapter set later gets none and a null
    // adapter makes this a no-op. Each call registers one more observer.
    adapter?.let {
        val scrollToTop = {
            val firstVisibleItemPosition =
                (layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()

            if (firstVisibleItemPosition != null && firstVisibleItemPosition <= 0) {
                // Scrolls only when the first fully visible position is 0, or -1 when no item is
                // fully visible. Otherwise the scroll position is left alone, and layout managers
                // that are not linear never scroll.
                scrollToPosition(0)
            }
        }

        it.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = scrollToTop()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = scrollToTop()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = scrollToTop()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = scrollToTop()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = scrollToTop()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = scrollToTop()
        })
    }
}
