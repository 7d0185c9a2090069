package org.evvoto.chat.widgets.preview

/**
 * Told when [RichLinkView] has read a link's page; both callbacks run on the main thread.
 */
interface ViewListener {
    fun onSuccess(status: Boolean) = Unit

    fun onError(e: Exception) = Unit
}
