/*
 * Declares a cleanable store for one optional e-mail address and a time stamp that can be
 * refreshed.
 */
package org.evvoto.chat.core.db

import org.evvoto.chat.core.entities.Cleanable

interface ForgotPasswordFlowDataProvider : Cleanable {
    fun refreshTimeStamp()
    fun storeUserEmail(email: String?)
    fun getUserEmail2(): String?
}
