package org.evvoto.chat.core.domain

/**
 * Roles a user holds in the organisation. The first five come from the backend by name;
 * MITGLIED, IGM and NONE are set by the app.
 */
enum class UserOrganizationRole {
    VK,
    BR,
    BB,
    SBV,
    JAV,
    MITGLIED,
    IGM,
    NONE
}
