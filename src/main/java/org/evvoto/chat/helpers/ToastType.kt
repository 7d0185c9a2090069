package org.evvoto.chat.helpers

enum class ToastType {
    /**
     * Passed to displayToast along with the resolved message.
     */
    ERROR, INFO
}
