/*
 * Pairs a validation error with its string parameters and gives the pair value semantics,
 * comparing and hashing the array by content rather than by reference.
 */
package org.evvoto.chat.presenters

import org.evvoto.chat.core.entities.ValidationError

class ErrorWithParams(
    val error: ValidationError,
    val params: Array<String>) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is ErrorWithParams) return false

    // The error must be the very same instance (!==), not merely equal.
    if (this.error !== other.error) {
      return false
    }
    if (!this.params.contentEquals(other.params)) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    var result = error.hashCode()
    result = 31 * result + params.contentHashCode()
    return result
  }

  override fun toString(): String {
    return "ErrorWithParams(error=$error, params=${params.contentToString()})"
  }
}
