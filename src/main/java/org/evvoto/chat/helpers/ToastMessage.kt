/*
 * Pairs the still unresolved text with its toast type, as ToastViewModelDelegate queues it.
 */
package org.evvoto.chat.helpers

import org.zalretix.commons.zalretix_commons.helpers.StringValue

data class ToastMessage(
    val message: StringValue,
    val toastType: ToastType
)
