/*
 * Reacts to focus changes in one of three ways, chosen by mode. It can hide the keyboard from
 * ChatsFragment, hide the soft input unless a field in a group still holds focus, or ask the
 * register credentials form to submit once focus is lost.
 */
package com.norsavex

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import org.evvoto.chat.flow.authenticated.dashboard.chats.ChatsFragment
import org.evvoto.chat.flow.unauthenticated.register.RegisterCredentialsFragment
import org.evvoto.chat.helpers.hideKeyboard

class FocusChangeHandler(
    val target: Any,
    val mode: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(
        view: View,
        hasFocus: Boolean,
    ) {
        when (mode) {
            0 ->
                if (!hasFocus) {
                    (target as ChatsFragment).hideKeyboard()
                }
            // This runs on focus gain and loss alike. If any EditText in the array has focus,
            // nothing is hidden, and only when none does is the soft input closed for this view's
            // window.
            1 -> {
                for (editText: EditText? in target as Array<EditText>) {
                    if (editText!!.hasFocus()) return
                }

                ContextCompat.getSystemService<InputMethodManager>(
                    view.context,
                    InputMethodManager::class.java,
                )?.hideSoftInputFromWindow(view.windowToken, 0)
            }
            else ->
                if (!hasFocus) {
                    (target as RegisterCredentialsFragment).credentialsExecutor.submitEvents.tryEmit(Unit)
                }
        }
    }
}
