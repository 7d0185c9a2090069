/*
 * Enumerates the fixed set of reasons an abuse report can carry.
 */
package org.evvoto.chat.core.domain

enum class AbusiveReportReason {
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
