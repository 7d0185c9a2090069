package com.norsavex

import android.view.View
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.ChatFragment

class ChatClickListener(
    val fragment: ChatFragment,
    val mode: Int,
) : View.OnClickListener {
    /**
     * Mode 0 leaves through exitToChatList. Every other mode is the report's submit button: chatViewModel.close().
     */
    override fun onClick(v: View) {
        when (mode) {
            0 ->
                with(fragment) {
                    exitToChatList()
                }
            else ->
                with(fragment) {
                    chatViewModel.close()
                }
        }
    }
}
