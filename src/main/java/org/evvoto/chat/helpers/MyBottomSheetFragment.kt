/*
 * A base fragment for screens inside a bottom-sheet dialog. onViewCreated looks two levels up for
 * the sheet and takes the nav controller of its nav host. onStart then applies the constructor
 * flags for animation, dimming and skipping the collapsed state to the sheet's dialog window and
 * behavior. Fragments reach onViewCreated before onStart, so the sheet reference is set by the
 * time the flags are applied. If no sheet is found, the safe calls skip each step.
 */
package org.evvoto.chat.helpers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.evvoto.app.R

/**
 * Hosted as the child of a fragment whose parent is a BottomSheetDialogFragment, it styles that
 * sheet and navigates in it; anywhere else it shows as a plain fragment.
 */
abstract class MyBottomSheetFragment<T : ViewBinding>(
    bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> T,
    val dimBehind: Boolean,
    val animated: Boolean,
    val skipCollapsed: Boolean
) : BindingFragment<T>(bindingInflater) {

    var bottomSheet: BottomSheetDialogFragment? = null
    /**
     * Assigned only when the sheet holds a nav host with R.id.bottomsheet_nav_host_fragment;
     * reading it otherwise throws UninitializedPropertyAccessException.
     */
    lateinit var localNavController: NavController

    @CallSuper
    override fun onStart() {
        super.onStart()
        if (!animated) {
            bottomSheet?.dialog?.window?.setWindowAnimations(-1)
        }
        // The flag is set in both directions, so the window matches dimBehind whatever state it
        // had before.
        if (!dimBehind) {
            bottomSheet?.dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            bottomSheet?.dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        if (skipCollapsed) {
            // Runs only when skipCollapsed is true, so a false value leaves the sheet behavior's
            // own setting untouched; the qualified this on the next line is needed because the
            // behavior has a property of the same name.
            bottomSheet?.dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it).apply {
                    this.skipCollapsed = this@MyBottomSheetFragment.skipCollapsed
                }
            }
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The grandparent is taken because this fragment sits in a nav host whose parent is the
        // sheet; the safe cast leaves null for any other hierarchy.
        bottomSheet = parentFragment?.parentFragment as? BottomSheetDialogFragment?
        val navHostFragment = bottomSheet?.childFragmentManager
            ?.findFragmentById(R.id.bottomsheet_nav_host_fragment) as NavHostFragment?
        navHostFragment?.let { localNavController = it.navController }
    }
}
