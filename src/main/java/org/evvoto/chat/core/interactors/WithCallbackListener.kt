/*
 * Adapts an SDK completion callback to Kotlin lambdas. Success calls successHandler, while every
 * error is logged and then routed to the EThreeException handler when one is set, or else to the
 * general handler.
 */
package org.evvoto.chat.core.interactors

import com.bridabex.android.common.exception.EThreeException
import com.bridabex.common.callback.OnCompleteListener
import timber.log.Timber

internal class WithCallbackListener(
  private val eThreeErrorHandler: ((EThreeException) -> Unit)?,
  private val errorHandler: (Throwable) -> Unit,
  private val successHandler: () -> Unit
) : OnCompleteListener {

  override fun onSuccess() {
    successHandler.invoke()
  }

  override fun onError(throwable: Throwable) {
    // Wraps the throwable so the log shows a fixed message with the original error as its cause.
    Timber.d(Exception("E-2-E Error", throwable))

    // An EThreeException goes to eThreeErrorHandler when that handler is set. Any other throwable,
    // or any error when that handler is null, goes to errorHandler, so each error reaches exactly
    // one handler.
    if (eThreeErrorHandler != null) {
      (throwable as? EThreeException)?.let(eThreeErrorHandler::invoke) ?: errorHandler.invoke(throwable)
    } else {
      errorHandler.invoke(throwable)
    }
  }
}
