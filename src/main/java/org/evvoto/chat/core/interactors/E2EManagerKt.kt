/*
 * Bridges the callback-based Result type into coroutines, and builds key names prefixed from the
 * config.
 */
package org.evvoto.chat.core.interactors

import com.bridabex.common.callback.OnResultListener
import com.bridabex.common.model.Result
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import org.evvoto.chat.core.entities.Config

/**
 * Suspends until a callback fires: onSuccess completes the deferred with the value, and onError
 * makes await rethrow that throwable.
 */
internal suspend fun <T> Result<T>.await(): T {
  val deferred = CompletableDeferred<T>()
  addCallback(object : OnResultListener<T> {
    override fun onSuccess(result: T) {
      deferred.complete(result)
    }

    override fun onError(throwable: Throwable) {
      deferred.completeExceptionally(throwable)
    }
  })
  return deferred.await()
}

/**
 * Lowercases and then trims the config prefix, and joins it to keyName with a dash. For example, a
 * prefix of " App " and keyName "k" give "app-k", while a null keyName yields "app-null".
 */
internal fun buildKeyName(config: Config, keyName: String?): String =
  "${config.prefix.lowercase(Locale.ROOT).trim()}-$keyName"
