package org.evvoto.chat.flow.unauthenticated.register

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the view model store of the activity hosting [fragment].
 */
class ActivityViewModelStore1(private val fragment: Fragment) : () -> ViewModelStore {

    /**
     * requireActivity throws if the fragment is detached, so invoke only while attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
