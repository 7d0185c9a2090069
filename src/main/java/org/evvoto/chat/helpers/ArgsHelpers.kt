package org.evvoto.chat.helpers

import android.os.Parcelable
import androidx.fragment.app.Fragment

/*
 * Names under which fragments read their navigation argument: each is [args], the Parcelable the
 * directions put under "data", read on first access.
 */

fun <T : Parcelable> Fragment.lazyArgs(): Lazy<T> = args()

fun <T : Parcelable> Fragment.argsLazy(): Lazy<T> = args()

fun <T : Parcelable> Fragment.argsData(): Lazy<T> = args()

fun <T : Parcelable> Fragment.argsOf(): Lazy<T> = args()

fun <T : Parcelable> Fragment.fragmentArgs(): Lazy<T> = args()

fun <T : Parcelable> Fragment.fragmentArgsLazy(): Lazy<T> = args()

fun <T : Parcelable> Fragment.navArgs(): Lazy<T> = args()

fun <T : Parcelable> Fragment.navArgsLazy(): Lazy<T> = args()

fun <T : Parcelable> Fragment.lazyNavArgs(): Lazy<T> = args()

fun <T : Parcelable> Fragment.navigationArgs(): Lazy<T> = args()

/** The Parcelable under [key], or [default] when the fragment has none. */
fun <T : Parcelable> Fragment.getArgument(key: String, default: T?): T? =
    arguments?.getParcelable(key) ?: default

fun <T : Parcelable> Fragment.optionalArgument(key: String): T? = arguments?.getParcelable(key)
