/*
 * Maps many caller-side names onto a few helpers. These cover throttled click listeners, a view
 * binding's context, list dividers, list set-up and adapter release, input length limits, text,
 * plurals, keyboard hiding and toasts. Each function only forwards its arguments and fills in
 * defaults where the target takes more. Top-level functions whose JVM signature matches an
 * extension or property getter of the same name carry an explicit JVM name.
 */
package org.evvoto.chat.helpers

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/*
 * Names under which callers use the view helpers of ViewHelper.kt and RecyclerViewModelHelper.kt.
 */

// Clicks: each is setOnThrottleClickListener (one click a second, keyboard hidden first).

fun View.setOnClick(action: (View) -> Unit) = setOnThrottleClickListener(action)

/**
 * The extension above compiles to a static setOnClick(View, Function1), the same JVM signature as
 * this function, hence the different JVM name.
 */
@JvmName("setOnClickOf")
fun setOnClick(view: View, action: (View) -> Unit) = view.setOnThrottleClickListener(action)

/**
 * Infix, so callers can write view onClick { ... } without a dot or parentheses.
 */
infix fun View.onClick(action: (View) -> Unit) = setOnThrottleClickListener(action)

fun View.setClickListener(action: (View) -> Unit) = setOnThrottleClickListener(action)

/**
 * Renamed on the JVM for the same clash with the extension above as setOnClickOf.
 */
@JvmName("setClickListenerOf")
fun setClickListener(view: View, action: (View) -> Unit) = view.setOnThrottleClickListener(action)

fun View.setClickAction(action: (View) -> Unit) = setOnThrottleClickListener(action)

fun View.setOnClickAction(action: (View) -> Unit) = setOnThrottleClickListener(action)

fun View.setOnSafeClickListener(action: (View) -> Unit) = setOnThrottleClickListener(action)

fun View.setOnSingleClickListener(action: (View) -> Unit) = setOnThrottleClickListener(action)

fun View.setOnViewClick(action: (View) -> Unit) = setOnThrottleClickListener(action)

fun View.onViewClick(action: (View) -> Unit) = setOnThrottleClickListener(action)

fun View.onClickDebounce(action: (View) -> Unit) = setOnThrottleClickListener(action)

// The context a binding's views live in.

@JvmName("bindingContextOf")
fun ViewBinding.getBindingContext(): Context = root.context

/**
 * This property's getter compiles to getBindingContext(ViewBinding), the same JVM method as the
 * function above, which is why that function carries the name bindingContextOf.
 */
val ViewBinding.bindingContext: Context
    get() = root.context

val ViewBinding.context: Context
    get() = root.context

// Dividers: each is setDivider.

fun RecyclerView.addDivider(@DrawableRes dividerResId: Int) = setDivider(dividerResId)

fun RecyclerView.addItemDivider(@DrawableRes dividerResId: Int) = setDivider(dividerResId)

/**
 * Called with only a drawable, it hands setDivider a zero left inset and an empty ignoreInsetsOn
 * list.
 */
fun RecyclerView.addDividerDecoration(
    @DrawableRes dividerResId: Int,
    leftInset: Int = 0,
    ignoreInsetsOn: List<Int> = listOf(),
) = setDivider(dividerResId, leftInset, ignoreInsetsOn)

// Lists: set up with configureRecyclerView, released with releaseAdapter.

fun RecyclerView.applyDefaultStyle() = configureRecyclerView()

fun RecyclerView.applyDefaults() = configureRecyclerView()

fun RecyclerView.applyListDefaults() = configureRecyclerView()

fun RecyclerView.applyListStyle() = configureRecyclerView()

fun RecyclerView.configureList() = configureRecyclerView()

fun RecyclerView.configureRecycler() = configureRecyclerView()

/**
 * Footer, attachment and dynamic lists get the same configureRecyclerView set-up as every other
 * list; the names make no difference.
 */
fun RecyclerView.configureFooter() = configureRecyclerView()

fun RecyclerView.setupRecycler() = configureRecyclerView()

fun RecyclerView.setupRecyclerView() = configureRecyclerView()

fun RecyclerView.prepareRecycler() = configureRecyclerView()

fun RecyclerView.setupList() = configureRecyclerView()

fun RecyclerView.setupDynamicList() = configureRecyclerView()

fun RecyclerView.setupFooterList() = configureRecyclerView()

fun RecyclerView.setupAttachmentList() = configureRecyclerView()

fun RecyclerView.styleList() = configureRecyclerView()

fun RecyclerView.setUp() = configureRecyclerView()

/**
 * Tells RecyclerView that adapter changes never change its own size, letting it skip a full layout
 * pass. That only holds for a list whose size does not depend on its contents.
 */
fun RecyclerView.optimizeRecyclerView() = setHasFixedSize(true)

fun RecyclerView.setFixedSize() = setHasFixedSize(true)

fun RecyclerView.disableItemAnimations() = disableChangeAnimations()

fun RecyclerView.setupItemAnimator() = disableChangeAnimations()

/**
 * Views are configured in the order given; the fragment receiver is not used.
 */
fun Fragment.setupRecyclerViews(vararg views: RecyclerView) = views.forEach { it.configureRecyclerView() }

fun Fragment.setupViews(vararg views: RecyclerView) = views.forEach { it.configureRecyclerView() }

fun Fragment.attachRecyclerViews(vararg views: RecyclerView) = views.forEach { it.configureRecyclerView() }

fun Fragment.registerRecyclerViews(vararg views: RecyclerView) = views.forEach { it.configureRecyclerView() }

fun Fragment.configureEdgeToEdge(vararg views: RecyclerView) = views.forEach { it.configureRecyclerView() }

/**
 * Null entries are skipped, so optional lists can be passed as they are.
 */
fun clearRecyclerViews(vararg views: RecyclerView?) = views.forEach { it?.releaseAdapter() }

fun releaseRecyclerViews(vararg views: RecyclerView?) = views.forEach { it?.releaseAdapter() }

/**
 * Unlike the overload above, this goes through the fragment's clearAdapters instead of calling
 * releaseAdapter on each view.
 */
fun releaseRecyclerViews(fragment: Fragment, vararg views: RecyclerView?) = fragment.clearAdapters(*views)

fun releaseViews(vararg views: RecyclerView?) = views.forEach { it?.releaseAdapter() }

fun detachViews(vararg views: RecyclerView?) = views.forEach { it?.releaseAdapter() }

fun withCleanup(vararg views: RecyclerView?) = views.forEach { it?.releaseAdapter() }

// Text.

fun EditText.setMaxLength(
    maxLength: Int,
    errorMessageRes: Int = de.evvoto.app.R.string.validation_error_textfield_maximum,
    toastType: ToastType = ToastType.ERROR,
) = addLengthFilter(maxLength, errorMessageRes, toastType)

/**
 * Only maxLength is passed, so every other parameter of addLengthFilter keeps its own default.
 */
fun EditText.limitInput(maxLength: Int) = addLengthFilter(maxLength)

fun EditText.setTextIfChanged(text: String) = setTextKeepCursor(text)

fun android.widget.TextView.setTextOrHide(text: String?) = setTextOrGone(text)

/**
 * count is a Number, so Long or Double counts can be passed without converting.
 */
fun Context.getPluralString(id: Int, count: Number): String = quantityString(id, count)

fun pluralText(context: Context, id: Int, count: Number): String = context.quantityString(id, count)

fun Fragment.dismissKeyboard() = hideKeyboard()

fun View.dismissKeyboard() = hideKeyboard()

fun Fragment.hideFragmentKeyboard() = hideKeyboard()

fun android.widget.PopupMenu.forceMenuIcons() = forceShowIcons()

/**
 * GONE also takes the view out of layout, so neighbours move into its space.
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * Without a type the toast is INFO; the Fragment overload below has the same default.
 */
fun Context.toast(message: String, type: ToastType = ToastType.INFO) = showToast(message, type)

fun Fragment.toast(message: String, type: ToastType = ToastType.INFO) = showToast(message, type)
