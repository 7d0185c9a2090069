package org.evvoto.chat.helpers

import android.app.Activity
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import de.evvoto.app.R
import org.evvoto.chat.widgets.preview.RichLinkView

/*
 * Fragment, list and link helpers under the names their callers use.
 */

fun Fragment.addBackPressedHandler(action: () -> Unit) = onBackPressed(action)

fun Fragment.handleBackPress(action: () -> Unit) = onBackPressed(action)

fun Fragment.setBackPressedHandler(action: () -> Unit) = onBackPressed(action)

fun Fragment.setOnBackPressed(action: () -> Unit) = onBackPressed(action)

fun applyStatusBarColor(@ColorRes colorResId: Int, fragment: Fragment) = fragment.setStatusBarColor(colorResId)

/** Colours the window behind the fragment, so the screen shows it while its view is drawn. */
fun Fragment.setWindowColor(@ColorRes colorResId: Int) {
    requireActivity().window.setBackgroundDrawableResource(colorResId)
}

fun Fragment.setFragmentBackground(@ColorRes colorResId: Int) = setWindowColor(colorResId)

fun Fragment.showMessage(message: String) = showToast(message)

fun <V : BaseViewHolder<*, *>> createPlaceholder(creator: (ViewGroup) -> V) = PlaceholderCreator(creator)

/** Leaves the sign-in screens for the signed-in part of the app. */
fun Activity.gotoAuthenticated() {
    Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.authenticatedGraph)
}

fun navigateTo(navController: NavController, directions: NavDirections) = navController.navigateSafe(directions)

fun ImageViewModel.observeImageResult(fragment: Fragment) = observeImage(fragment)

fun PopupNotificationViewModel.observeNotification(fragment: Fragment) = observePopupNotification(fragment)

/** Runs [action] after any change of the adapter's items. */
fun RecyclerView.Adapter<*>.onSomethingChangeObserver(action: () -> Unit) =
    registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = action()

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = action()

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = action()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = action()

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = action()
    })

/** Caps the input at [maxLength]; going past it toasts, above the keyboard's height. */
fun EditText.setupInput(maxLength: Int, getImeHeight: () -> Int) = addLengthFilter(maxLength, getImeHeight = getImeHeight)

fun RichLinkView.setLinkUrl(link: String?) = setLink(link)

fun RichLinkView.setPreviewUrl(link: String?) = setLink(link)
