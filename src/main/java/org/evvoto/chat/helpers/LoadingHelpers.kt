/*
 * Gives fragments many names for two bindings. A view model's merged loading and error state
 * drives an optional loading view, and a navigation view model's directions drive a NavController.
 * Every function passes its arguments unchanged to observeMergedLce or observeNavigation. The one
 * exception is observeLceErrors, which first adds its own observer on error.
 */
package org.evvoto.chat.helpers

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/*
 * The names under which fragments bind a view model's loading and error state to a loading view.
 * Each one is observeMergedLce: the view shows while the model loads, errors become toasts.
 */

fun MergedLceModel.observeLoading(fragment: Fragment, loadingView: View? = null) =
    observeMergedLce(fragment, loadingView)

/**
 * The extension above compiles to a static observeLoading(MergedLceModel, Fragment, View) on the
 * JVM, which is exactly this function's signature, so this one needs another JVM name.
 */
@JvmName("observeLoadingOf")
fun observeLoading(viewModel: MergedLceModel, fragment: Fragment, loadingView: View?) =
    viewModel.observeMergedLce(fragment, loadingView)

fun MergedLceModel.observeProgress(fragment: Fragment, progressBinding: View? = null) =
    observeMergedLce(fragment, progressBinding)

fun Fragment.observeProgress(viewModel: MergedLceModel, progressBinding: View?) =
    viewModel.observeMergedLce(this, progressBinding)

fun MergedLceModel.observeLce(fragment: Fragment, loadingView: View?) = observeMergedLce(fragment, loadingView)

fun MergedLceModel.observeLceState(fragment: Fragment, loadingView: View?) = observeMergedLce(fragment, loadingView)

fun MergedLceModel.observeLoadingView(fragment: Fragment, loadingView: View?) = observeMergedLce(fragment, loadingView)

fun MergedLceModel.bindProgress(fragment: Fragment, loadingView: View?) = observeMergedLce(fragment, loadingView)

fun MergedLceModel.bindLoadingView(fragment: Fragment, loadingView: View?) = observeMergedLce(fragment, loadingView)

fun MergedLceModel.bindErrors(fragment: Fragment, loadingView: View?) = observeMergedLce(fragment, loadingView)

fun MergedLceModel.observeMergedLceInRoot(fragment: Fragment, loadingView: View?) =
    observeMergedLce(fragment, loadingView)

fun MergedLceModel.observeMergedLceVisibility(fragment: Fragment, loadingView: View?) =
    observeMergedLce(fragment, loadingView)

fun MergedLceModel.observeUiBlockingLoading(fragment: Fragment, uiBlockingLoadingView: View?) =
    observeMergedLce(fragment, uiBlockingLoadingView)

/**
 * No loading view is passed, so observeMergedLce falls back on its own default for it.
 */
fun MergedLceModel.bindMergedLce(fragment: Fragment) = observeMergedLce(fragment)

/** Shows [errorView] while the model holds an error; the error itself is toasted and cleared. */
fun MergedLceModel.observeLceErrors(fragment: Fragment, errorView: View) {
    // Bound to the view's lifecycle, so the observer goes with the view and a recreated view must
    // bind again.
    error.observe(fragment.viewLifecycleOwner) { errorView.isVisible = it != null }
    // Called without a loading view, so errorView only shows whether an error is held, not whether
    // the model loads.
    observeMergedLce(fragment)
}

/**
 * navGraphObserve below is the same binding; both hand the model's directions to this controller.
 */
fun NavigationViewModel.bindNavigation(fragment: Fragment, navController: NavController) =
    observeNavigation(fragment, navController)

fun NavigationViewModel.navGraphObserve(fragment: Fragment, navController: NavController) =
    observeNavigation(fragment, navController)
