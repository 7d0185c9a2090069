package org.evvoto.chat.flow.authenticated.dashboard.profile.change_password

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a lifecycle Observer, comparing equal by the wrapped function.
private class ChangePasswordFragmentObserverAdapter<T>(private val function: (T?) -> Unit) : Observer<T>,
    FunctionAdapter {
  override fun onChanged(value: T) {
    function(value)
  }

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Two adapters around the same function compare equal, so they count as one observer.
   */
  override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()

  /**
   * Matches equals by hashing the same wrapped function.
   */
  override fun hashCode(): Int = this.getFunctionDelegate().hashCode()
}
