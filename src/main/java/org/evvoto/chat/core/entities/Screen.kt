/*
 * Names the screens a user can visit, each object carrying a German display name; toString wraps
 * only that name, as in "Screen(name=Chats)".
 */
package org.evvoto.chat.core.entities

sealed class Screen(
    val name: String
) {

    object USER_VISITED_KNOWLEDGEWORTHY_POSTS : Screen("Wissenswertes")

    object USER_VISITED_ALL_POSTS : Screen("Alle Beiträge")

    object USER_VISITED_MY_POSTS : Screen("Meine Beiträge")

    object USER_VISITED_BOOKMARKED_POSTS : Screen("Lesezeichen")

    object USER_VISITED_ROOM_INDEX : Screen("Räume")

    object USER_VISITED_CHAT_LIST : Screen("Chats")

    object USER_VISITED_OWN_PROFILE : Screen("Profil")

    override fun toString(): String {
        return "Screen(name=$name)"
    }
}
