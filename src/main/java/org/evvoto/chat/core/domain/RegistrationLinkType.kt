/*
 * Two-valued enum telling a REGISTER link from an INVITE link.
 */
package org.evvoto.chat.core.domain

enum class RegistrationLinkType {
    REGISTER,
    INVITE
}
