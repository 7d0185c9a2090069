package org.evvoto.chat.flow.unauthenticated.register

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default view model factory of the activity hosting [fragment].
 */
class ActivityFactory3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    /**
     * Uses the hosting activity's factory; requireActivity throws if the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
