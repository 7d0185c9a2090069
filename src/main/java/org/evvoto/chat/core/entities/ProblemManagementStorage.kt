/*
 * Declares a storage contract holding one read-write Boolean, isProblemManagementEnabled.
 */
package org.evvoto.chat.core.entities

interface ProblemManagementStorage {
    var isProblemManagementEnabled: Boolean
}
