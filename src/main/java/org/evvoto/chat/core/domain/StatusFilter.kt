/*
 * Three-way filter choice: edited only, unedited only, or all.
 */
package org.evvoto.chat.core.domain

enum class StatusFilter {
    EDITED,
    UNEDITED,
    ALL
}
