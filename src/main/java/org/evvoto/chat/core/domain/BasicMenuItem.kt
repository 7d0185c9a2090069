package org.evvoto.chat.core.domain

/**
 * Basic menu item data class
 * - menu item id
 * - menu item title
 * - menu item icon
 *
 * @property [id] menu item id
 * @property [title] menu item title
 * @property [icon] menu item icon
 */
data class BasicMenuItem (
                          val id: Int,
                          val title: Int,
                          val icon : Int
)
