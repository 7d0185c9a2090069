/*
 * LiveData holding the current popup; the helpers wrap a message into a Popup value, and clear
 * sets null.
 */
package org.evvoto.chat.helpers

import androidx.lifecycle.MutableLiveData
import org.zalretix.commons.zalretix_commons.helpers.StringValue

class PopupNotificationLiveData : MutableLiveData<Popup>() {

    public override fun setValue(value: Popup?) {
        super.setValue(value)
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun postError(message: StringValue.Static) = super.setValue(Popup.Error(message))

    fun postInfo(message: StringValue.Static) = super.setValue(Popup.Info(message))

    fun clear() = super.setValue(null)
}
