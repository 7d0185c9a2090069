/*
 * Shows the company switcher as a bottom sheet that hosts a Compose screen. onCreateView inflates
 * the binding that onViewCreated later reads, so the two must run in that order. onViewCreated
 * first sets how the sheet drags and expands, then hands the screen a view model scoped to this
 * fragment. Cancelling only dismisses the sheet, while a completed switch dismisses it and starts
 * MainActivity afresh.
 */
package org.evvoto.chat.flow.authenticated.dashboard.company

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.evvoto.chat.MainActivity
import org.evvoto.chat.app.databinding.FragmentCompanySwitcherBinding
import org.evvoto.chat.flow.compose.company.CompanySwitcherScreenRoot
import org.evvoto.chat.flow.compose.company.CompanySwitcherViewModel
import org.evvoto.chat.flow.compose.EvvotoTheme
import org.evvoto.chat.helpers.navGraph

/**
 * Bottom sheet to switch companies.
 */
@AndroidEntryPoint
class CompanySwitcherFragment : Hilt_CompanySwitcherFragment() {

    private val navHostProvider = navGraph(R.id.nav_host_fragment, this)

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCompanySwitcherBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View?  {
        binding = FragmentCompanySwitcherBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Created lazily on its first read, which happens inside setContent, and kept for as long as
     * this fragment lives.
     */
    private val viewModel: CompanySwitcherViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Open the sheet fully expanded.
        (dialog as? BottomSheetDialog)?.let { bottomSheetDialog ->
            bottomSheetDialog.behavior?.let { behavior ->
                behavior.isHideable = false                              // can't swipe down to dismiss
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // The setter only accepts values strictly between 0 and 1, so this puts the
                // half-expanded state almost at full height.
                behavior.halfExpandedRatio = 0.9999f
                // Jump straight to top — no collapsed preview.
                behavior.skipCollapsed = true
                // Dragging stays allowed, but because hiding is off the sheet cannot be swiped
                // away.
                behavior.isDraggable = true
            }
        }
        binding.composeView.run {
            // Disposes the composition when the fragment's view is destroyed, so it does not
            // outlive the binding.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EvvotoTheme {
                    CompanySwitcherScreenRoot(
                        model = viewModel,
                        onCancelled = { dismiss() },
                        onCompanySwitched = {
                            lifecycleScope.launch(Dispatchers.Main) {
                                dismiss()
                                // Restart MainActivity in a new, cleared task.
                                val intent = Intent(requireContext().applicationContext, MainActivity::class.java)
                                // Android applies CLEAR_TASK only together with NEW_TASK, and the
                                // pair removes the existing activities before MainActivity starts.
                                intent.flags =
                                    android.content.Intent.FLAG_ACTIVITY_NEW_TASK or
                                        android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                            }
                        },
                    )
                }
            }
        }
    }
}
