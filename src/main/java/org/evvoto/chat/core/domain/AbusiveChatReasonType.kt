/*
 * Declares nine fixed reason constants, whose declaration order sets their ordinals.
 */
package org.evvoto.chat.core.domain

enum class AbusiveChatReasonType{
    HARASSMENT,
    RACISM,
    SHARING_INAPPROPRIATE_THINGS,
    CALLS_FOR_VIOLENCE,
    FALSE_NEWS,
    HATE_SPEECH,
    SPAM,
    SALE_SERVICES,
    SOMETHING_ELSE
}
