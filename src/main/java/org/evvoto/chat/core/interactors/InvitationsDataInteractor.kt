package org.evvoto.chat.core.interactors

import androidx.lifecycle.MutableLiveData
import org.evvoto.chat.core.entities.Cleanable

/**
 * Exposes invitation data, error and loading holders, and is cleaned up via Cleanable.
 */
interface InvitationsDataInteractor: Cleanable{
    fun getInvitations(): MutableLiveData<*>
    fun getInvitationsError(): MutableLiveData<*>
    fun getInvitationsLoading(): MutableLiveData<*>
}
