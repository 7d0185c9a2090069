/*
 * Connects paging load states and a merged loading and error model to views and toasts.
 * bindLoadStates toggles one progress view and reports at most one paging error. observeMergedLce
 * adds two observers on the fragment's view lifecycle: one switches overlay views by loading type,
 * and one turns error codes into error toasts. The two flow helpers wrap one suspending call into
 * a flow that emits its single result.
 */
package org.evvoto.chat.helpers

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import de.evvoto.app.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.core.api.NoInternetException
import org.evvoto.chat.core.api.TokenNotPresentException
import timber.log.Timber

fun CombinedLoadStates.setLoadStates(isLoading: Boolean, loading: View) = bindLoadStates(this, isLoading, loading)

fun bindLoadStates(loadState: CombinedLoadStates, isLoading: Boolean, loading: View) {
    val requiredStatus = listOf(
        loadState.refresh,
        loadState.prepend,
        loadState.append
    )

    // The view is shown only when some state is Loading and isLoading is true. Setting isVisible
    // to false makes it GONE, and when no state is Loading, gone() hides it.
    if (requiredStatus.any { it is LoadState.Loading }) loading.isVisible =
        isLoading else loading.gone()

    val context = loading.context

    (listOf(
        loadState.prepend, // prepend error
        loadState.refresh, // init error
        loadState.append // append error
    ).filterIsInstance<LoadState.Error>()
        .firstOrNull()?.error)?.let {
        // Errors are checked in prepend, refresh, append order, and only the first is reported:
        // refresh Error(A) with append Error(B) reports A. A TokenNotPresentException ends here,
        // with no log and no toast.
        if (it is TokenNotPresentException) return@let
        // log all errors except TokenNotPresentException
        Timber.d(it)
        // Only a NoInternetException with a non-blank message gets an error toast; other errors
        // are only logged.
        it.message?.takeIf { msg -> msg.isNotBlank() }?.let { msg ->
            when (it) {
                is NoInternetException -> context.toast(msg, ToastType.ERROR)
            }
        }
    }
}

fun MergedLceModel.observeMergedLce(
    fragment: Fragment,
    blockingLoadingOverlays: View? = null,
    innerLoadingOverlaysView: View? = null
) {
    // This is a child found inside the outer container, so it is null when the container is null
    // or lacks the id.
    val blockingLoadingOverlay =
        blockingLoadingOverlays?.findViewById<View>(R.id.blockingLoadingOverlay)

    //Loading type observing
    loading.observe(fragment.viewLifecycleOwner) { type ->
        when (type) {
            LoadingType.NONE -> {
                blockingLoadingOverlays?.isVisible = false
                innerLoadingOverlaysView?.isVisible = false
            }
            LoadingType.BLOCKING -> {
                blockingLoadingOverlays?.isVisible = true
                blockingLoadingOverlay?.isVisible = true
                innerLoadingOverlaysView?.isVisible = false
            }
            // Without an inner view, the container is shown but its blocking child is hidden,
            // which looks the same as INITIAL.
            LoadingType.SECONDARY -> {
                // hide on inner not null
                if (innerLoadingOverlaysView != null) {
                    blockingLoadingOverlays?.gone()
                    innerLoadingOverlaysView.isVisible = true
                } else {
                    // if other overlay view does not exists,
                    // use default blocking behavior
                    blockingLoadingOverlays?.isVisible = true
                    blockingLoadingOverlay?.gone()
                }
            }
            LoadingType.INITIAL -> {
                blockingLoadingOverlays?.isVisible = true
                blockingLoadingOverlay?.gone()
                innerLoadingOverlaysView?.isVisible = false
            }
            null -> Unit
        }
    }

    //Error observing
    val excludedErrors = listOf(501, 502)

    // Codes 501 and 502 are ignored. Any other non-null error goes through clearErrors, then is
    // toasted if its message resolves and is not blank.
    error.observe(fragment.viewLifecycleOwner) { error ->
        if (error != null && error.code !in excludedErrors) {
            clearErrors()

            error.message?.resolve(fragment.requireContext())?.let { msg ->
                if (error.message.toString().isNotBlank()) {
                    fragment.toast(
                        msg,
                        ToastType.ERROR
                    )
                }
            }
        }
    }
}

// emits the single result of the given block
inline fun <T> flowOf(crossinline block: suspend () -> T): Flow<T> = flow { emit(block()) }

// emits the single result of the given block
inline fun <T> liveDataFlow(crossinline block: suspend () -> T): Flow<T> = flow { emit(block()) }
