/*
 * Turns a MergedLce into UI state. loading maps its loading, isMainEmpty and isBlockingEmpty flags
 * onto a LoadingType, and error maps its throwable to an LCEErrorState, or to null for errors that
 * stay hidden. Both are getters, so each read runs combineLatestThreeWith or map again.
 */
package org.evvoto.chat.helpers

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.StringValueException
import org.zalretix.commons.zalretix_commons.helpers.combineLatestThreeWith
import org.zalretix.commons.zalretix_commons.models.BackendException
import org.evvoto.chat.core.api.IgnoredException
import org.evvoto.chat.core.api.NoInternetException
import org.evvoto.chat.core.api.TokenNotPresentException

interface MergedLceModel {
	val mergedLce: MergedLce
	val ignoredCodes: List<Int>

	/**
	 * Returns loading state of combined lce
	 */
	val loading: MediatorLiveData<LoadingType>
		get() =
			mergedLce.loading.combineLatestThreeWith(mergedLce.isMainEmpty, mergedLce.isBlockingEmpty) { loading, mainLoading, blockingLoading ->
				if (loading.orFalse()) {
					// Null flags count as false; loading with isBlockingEmpty true gives BLOCKING
					// even when isMainEmpty is also true.
					if (blockingLoading.orFalse()) {
						LoadingType.BLOCKING
					} else {
						if (mainLoading.orFalse()) {
							LoadingType.INITIAL
						} else {
							LoadingType.SECONDARY
						}
					}
				} else {
					LoadingType.NONE
				}
			}!!

	/**
	 * Returns combined error state's [LCEErrorState]
	 */
	val error: MediatorLiveData<LCEErrorState?>
		get() = mergedLce.error.map { throwable: Throwable? ->
			throwable?.let {
				// No-token, no-internet and ignored exceptions yield null; any other throwable
				// keeps only a non-blank message.
				when (it) {
					is StringValueException -> LCEErrorState(null, it.value)
					is BackendException -> {
						// HTTP codes listed in ignoredCodes produce no error state.
						if (it.backendError.httpCode !in ignoredCodes) {
							LCEErrorState(it.backendError.httpCode, it.userMessage ?: StringValue.dynamic(it.message.orEmpty()))
						} else {
							null
						}
					}
					is TokenNotPresentException -> null
					is NoInternetException -> null
					is IgnoredException -> null
					else -> LCEErrorState(null, it.message?.takeIf { it.isNotBlank() }?.let { StringValue.dynamic(it) })
				}
			}
		} as MediatorLiveData<LCEErrorState?>

	/**
	 * Flush existing errors
	 */
	fun clearErrors() {
		// Only the first member lce with a non-null error is cleared; the others keep theirs until
		// this is called again.
		mergedLce.lces.find { it.error.value != null }?.error?.value = null
	}

	/**
	 * code is set only for backend errors.
	 */
	data class LCEErrorState(val code: Int?, val message: StringValue?)
}
