package org.evvoto.chat.flow.unauthenticated.register

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras from [extrasProducer], falling back to the default extras of the
 * activity hosting [fragment].
 */
class ActivityCreationExtras5(private val fragment: Fragment) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Extras come from the hosting activity; requireActivity throws when the fragment is detached
     * at call time.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
