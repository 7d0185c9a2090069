/*
 * Shows a nested navigation graph inside a Material bottom sheet dialog and opens the destination
 * given by the arguments stored under "data". onCreateDialog attaches a key listener. onCreateView
 * inflates the layout that holds the child NavHostFragment, and onViewCreated sets up the sheet
 * behavior. onResume then installs the graph and navigates to args.directionId, passing
 * args.directionBundle.
 */
package org.evvoto.chat.flow.global.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.norsavex.DialogKeyListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.evvoto.app.R

class BottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Read lazily on first use, so the fragment arguments must hold a BottomSheetCustomArgs under
     * "data" by then; a missing entry throws NullPointerException.
     */
    val args: BottomSheetCustomArgs by lazy {
        @Suppress("DEPRECATION")
        requireArguments().getParcelable<BottomSheetCustomArgs>("data")!!
    }

    override fun onResume() {
        super.onResume()
        val localRDSCustomNavhost =
            childFragmentManager.findFragmentById(R.id.bottomsheet_nav_host_fragment) as NavHostFragment
        val activityNavController = localRDSCustomNavhost.navController
        val navInflater = activityNavController.navInflater
        val graph = navInflater.inflate(R.xml.nav_graph_bottomsheet)
        // Setting the graph on every resume resets the back stack to the graph's start destination
        // before the navigate call below runs.
        activityNavController.setGraph(graph, null)
        lateinit var localController: NavController
        localController = localRDSCustomNavhost.navController
        try {
            localController.navigate(
                args.directionId,
                args.directionBundle,
                null
            )
        } catch (e: Exception) {
            // The requested destination could not be opened; the graph's start destination stays shown.
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_custom_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bottomSheetDialog = dialog as? BottomSheetDialog
        val bottomSheetBehavior = when {
            bottomSheetDialog != null -> bottomSheetDialog.behavior
            else -> null
        }
        bottomSheetBehavior?.apply {
            // A fullscreen sheet stops fitting its content height, so the expanded state can reach
            // the top of the parent.
            isFitToContents = !args.fullscreen
            state = BottomSheetBehavior.STATE_EXPANDED
            // Material requires this ratio to be strictly between 0 and 1, so a value just under 1
            // makes the half-expanded state almost full height.
            halfExpandedRatio = 0.9999f
            skipCollapsed = true
            isDraggable = false
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(DialogKeyListener(this, 0))
        return dialog
    }

}
