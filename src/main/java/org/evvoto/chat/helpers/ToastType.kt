package org.evvoto.chat.helpers

enum class ToastType {
    /**
     * Passed to showToast along with the resolved message.
     */
    ERROR, INFO
}
