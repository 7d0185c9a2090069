/*
 * Captcha step of a registration flow, where the user retypes the code shown by the captcha image
 * view. It shares the activity-scoped RegisterViewModel, and through its captchaExecutor keeps two
 * values: the image's code and the typed text. The executor's nextEnabled and inputState then
 * drive the Next button and the input wrapper. Next calls register(false), and cancel clears the
 * forms and returns to login or landing.
 */
package org.evvoto.chat.flow.unauthenticated.register.captcha

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norsavex.CommonHelpers
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentRegisterCaptchaBinding
import org.evvoto.chat.flow.unauthenticated.register.RegisterViewModel
import org.evvoto.chat.helpers.observeLoading
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.onClick
import org.evvoto.chat.helpers.setStatusBarColor

@AndroidEntryPoint
class RegisterCaptchaFragment :
    Hilt_RegisterCaptchaFragment<FragmentRegisterCaptchaBinding>(
        FragmentRegisterCaptchaBinding::inflate
    ) {

    /**
     * activityViewModels gives every fragment of the same activity one instance, so form data from
     * earlier steps stays available here.
     */
    val viewModel: RegisterViewModel by activityViewModels()
    /**
     * Lazy, so the view model is first read in onViewCreated, after the fragment is attached.
     */
    val executor by lazy { viewModel.captchaExecutor }

    /**
     * Lazy because findNavController only works once the fragment sits in a navigation host.
     */
    private val navController by lazy { findNavController() }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStatusBarColor(R.color.greyLight2)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = binding.run {
        // Shows the header title once the screen title has scrolled out of view
        scroll.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            labelHeaderTitle.isVisible = scrollY >= screenTitle.bottom
        }

        // The isAdded check makes a click arriving after detachment do nothing.
        navbarHeaderContainer.setNavigationOnClickListener { if (isAdded) navController.popBackStack() }
        buttonRefresh.onClick {
            imageCaptcha.regenerate()
            // Regenerating changes the shown code, so captchaValue is updated to keep matching the
            // image.
            executor.captchaValue.value = imageCaptcha.captchaCode
        }
        buttonCancel.onClick {
            viewModel.resetForms()
            // popBackStack returns false when loginFragment isn't on the back stack; then it falls
            // back to landingFragment, keeping that destination (inclusive is false).
            if (!navController.popBackStack(R.id.loginFragment, false)) {
                navController.popBackStack(R.id.landingFragment, false)
            }
        }
        buttonNext.run {
            // Starts disabled until nextEnabled emits a value.
            isEnabled = false
            this.onClick { viewModel.register(false) } }

        inputCaptcha.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Each keystroke sends the whole current text, not just the change.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                executor.captchaInput.setValue(s.toString())

            override fun afterTextChanged(s: Editable?) {}
        })

        executor.run {
            // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and never
            // reach a stale binding.
            nextEnabled.observe(viewLifecycleOwner) { buttonNext.isEnabled = it }
            inputState.observe(viewLifecycleOwner) {
                CommonHelpers.bindLayoutOutput(wrapperInputCaptcha, "wrapperInputCaptcha", it, wrapperInputCaptcha, it)
            }
        }

        viewModel.observeLoading(this@RegisterCaptchaFragment, loading.rootView)
        viewModel.observeNavigation(this@RegisterCaptchaFragment, navController)

        // Posting reads the code on a later UI loop pass, once the view has drawn its captcha.
        imageCaptcha.post { executor.captchaValue.value = imageCaptcha.captchaCode }
    }
}
