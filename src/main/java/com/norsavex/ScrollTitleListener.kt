/*
 * On each scroll change, refreshes header visibility for one of three register screen bindings by
 * passing its screen title, navbar header container and header title label to updateVisibility;
 * scroll offsets are not read.
 */
package com.norsavex

import android.view.View
import androidx.viewbinding.ViewBinding
import org.evvoto.chat.app.databinding.FragmentRegisterBinding
import org.evvoto.chat.app.databinding.FragmentRegisterCaptchaBinding
import org.evvoto.chat.app.databinding.FragmentRegisterDetailsBinding
import org.evvoto.chat.helpers.updateVisibility

class ScrollTitleListener(val binding: ViewBinding, val kind: Int) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            0 -> {
                val binding = binding as FragmentRegisterCaptchaBinding
                updateVisibility(binding.screenTitle, binding.navbarHeaderContainer, binding.labelHeaderTitle)
            }

            1 -> {
                val binding = binding as FragmentRegisterBinding
                updateVisibility(binding.screenTitle, binding.navbarHeaderContainer, binding.labelHeaderTitle)
            }

            else -> {
                val binding = binding as FragmentRegisterDetailsBinding
                updateVisibility(binding.screenTitle, binding.navbarHeaderContainer, binding.labelHeaderTitle)
            }
        }
    }
}
