/*
 * Runs on each fragment attach, checking the fragment's O1 against the navigator's e and g.
 */
package com.norsavex

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.DialogFragmentNavigator

class DialogFragmentAttachListener(val navigator: DialogFragmentNavigator) : FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        // navigator.f is handed to fragment.g2's a only when removing O1 from e returns true; O1
        // is removed from g in every case.
        if (navigator.e.remove(fragment.O1)) {
            fragment.g2
                .a(navigator.f)
        }
        navigator.g.remove(fragment.O1)
    }
}
