/*
 * Defines a fixed set of events, each carrying a category label and an action label. Most
 * subclasses publish one shared instance through a companion `eventName` field, so callers refer
 * to that instance instead of building their own. The room-visit event is the one exception: it is
 * built per room name, derives its category from that name, and compares by value. Every other
 * subclass inherits the base `toString` and uses identity equality.
 */
package org.evvoto.chat.core.entities

abstract class Event(
    @JvmField val category: String,
    @JvmField val action: String,
) {
    /**
     * The category is built from the room name. For example, roomName "Lobby" gives category "Raum
     * - Lobby" and action "Raum sehen". A null roomName is still interpolated, which yields the
     * text "Raum - null" rather than failing.
     */
    class USER_VISITED_SPECIFIC_ROOM(@JvmField val roomName: String?) : Event("Raum - $roomName", "Raum sehen") {
        /**
         * This replaces the base `toString`, so logs show the room name rather than the derived
         * category and the constant action.
         */
        override fun toString() = "USER_VISITED_SPECIFIC_ROOM(name=$roomName)"

        /**
         * Value equality lets two separately created visits to the same room compare equal.
         * Comparing `roomName` alone is enough because category and action are fully determined by
         * it.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is USER_VISITED_SPECIFIC_ROOM) return false
            // Two instances whose names are both null are equal here, because `==` on nullable
            // strings treats null == null as true.
            return roomName == other.roomName
        }

        /**
         * A null name hashes to 0. This keeps `hashCode` consistent with `equals`, which treats
         * two null names as equal.
         */
        override fun hashCode() = roomName?.hashCode() ?: 0
    }

    /**
     * This subclass and the ones after it accept any labels and keep the default identity
     * equality. A freshly constructed instance is therefore never equal to `eventName`, even with
     * identical labels.
     */
    class USER_CREATED_SINGLE_CHAT(category: String, action: String) : Event(category, action) {
        companion object {
            @JvmField
            val eventName = USER_CREATED_SINGLE_CHAT("Chat", "Chat erstellen")
        }
    }

    class USER_DELETED_SINGLE_CHAT(category: String, action: String) : Event(category, action) {
        companion object {
            @JvmField
            val eventName = USER_DELETED_SINGLE_CHAT("Chat", "Chat löschen")
        }
    }

    class USER_CREATED_GROUP_CHAT(category: String, action: String) : Event(category, action) {
        companion object {
            @JvmField
            val eventName = USER_CREATED_GROUP_CHAT("Gruppe", "Gruppe erstellen")
        }
    }

    class USER_DELETED_GROUP_CHAT(category: String, action: String) : Event(category, action) {
        companion object {
            @JvmField
            val eventName = USER_DELETED_GROUP_CHAT("Gruppe", "Gruppe löschen")
        }
    }

    class USER_CREATED_COMMENT(category: String, action: String) : Event(category, action) {
        companion object {
            @JvmField
            val eventName = USER_CREATED_COMMENT("Kommentar", "Kommentar erstellen")
        }
    }

    /**
     * All four post-creation events share the action "Beitrag erstellen". Only the category, which
     * names the content mix, tells them apart.
     */
    class USER_CREATED_POST_CONTAINING_ONLY_TEXT(category: String, action: String) : Event(category, action) {
        companion object {
            @JvmField
            val eventName =
                USER_CREATED_POST_CONTAINING_ONLY_TEXT("Beitrag - Text", "Beitrag erstellen")
        }
    }

    class USER_CREATED_POST_CONTAINING_TEXT_AND_FILE(category: String, action: String) : Event(category, action) {
        companion object {
            @JvmField
            val eventName =
                USER_CREATED_POST_CONTAINING_TEXT_AND_FILE("Beitrag - Text & Datei", "Beitrag erstellen")
        }
    }

    class USER_CREATED_POST_CONTAINING_TEXT_AND_IMAGE(category: String, action: String) : Event(category, action) {
        companion object {
            @JvmField
            val eventName =
                USER_CREATED_POST_CONTAINING_TEXT_AND_IMAGE("Beitrag - Text & Bild", "Beitrag erstellen")
        }
    }

    /**
     * This category lists text, image and file together. No other post event combines all three.
     */
    class USER_CREATED_POST_CONTAINING_TEXT_AND_IMAGE_AND_FILE(category: String, action: String) : Event(
        category,
        action
    ) {
        companion object {
            @JvmField
            val eventName =
                USER_CREATED_POST_CONTAINING_TEXT_AND_IMAGE_AND_FILE(
                    "Beitrag - Text & Bild & Datei",
                    "Beitrag erstellen"
                )
        }
    }

    class USER_EDITED_POST(category: String, action: String) : Event(category, action) {
        companion object {
            @JvmField
            val eventName = USER_EDITED_POST("Beitrag", "Beitrag bearbeiten")
        }
    }

    class USER_DELETED_POST(category: String, action: String) : Event(category, action) {
        companion object {
            @JvmField
            val eventName = USER_DELETED_POST("Beitrag", "Beitrag löschen")
        }
    }

    /**
     * Profile deletion uses the category "Profil". The profile edit, password change and
     * union-membership events below use "Profil bearbeiten" instead.
     */
    class USER_DELETED_HIS_OWN_PROFILE(category: String, action: String) : Event(category, action) {
        companion object {
            @JvmField
            val eventName = USER_DELETED_HIS_OWN_PROFILE("Profil", "Profil löschen")
        }
    }

    /**
     * The category "Profil bearbeiten" is shared with the password-change and union-membership
     * events, so the action is what distinguishes them. Here the action is "Avatar bearbeiten".
     */
    class USER_EDITED_HIS_OWN_PROFILE(category: String, action: String) : Event(category, action) {
        companion object {
            @JvmField
            val eventName = USER_EDITED_HIS_OWN_PROFILE("Profil bearbeiten", "Avatar bearbeiten")
        }
    }

    class USER_CHANGED_HIS_PASSWORD(category: String, action: String) : Event(category, action) {
        companion object {
            @JvmField
            val eventName = USER_CHANGED_HIS_PASSWORD("Profil bearbeiten", "Passwort ändern")
        }
    }

    class USER_EDITED_GROUP_CHAT(category: String, action: String) : Event(category, action) {
        companion object {
            @JvmField
            val eventName = USER_EDITED_GROUP_CHAT("Gruppe", "Gruppe bearbeiten")
        }
    }

    /**
     * The five group-message events all share the action "Gruppe-Nachricht erstellen". Each one
     * encodes its content mix only in the category suffix after "Gruppe-Nachricht - ".
     */
    class USER_SENT_GROUP_CHAT_MESSAGE_CONTAINING_ONLY_TEXT(category: String, action: String) : Event(
        category,
        action
    ) {
        companion object {
            @JvmField
            val eventName = USER_SENT_GROUP_CHAT_MESSAGE_CONTAINING_ONLY_TEXT(
                "Gruppe-Nachricht - Text",
                "Gruppe-Nachricht erstellen"
            )
        }
    }

    class USER_SENT_GROUP_CHAT_MESSAGE_CONTAINING_ONLY_IMAGE(category: String, action: String) : Event(
        category,
        action
    ) {
        companion object {
            @JvmField
            val eventName = USER_SENT_GROUP_CHAT_MESSAGE_CONTAINING_ONLY_IMAGE(
                "Gruppe-Nachricht - Bild",
                "Gruppe-Nachricht erstellen"
            )
        }
    }

    class USER_SENT_GROUP_CHAT_MESSAGE_CONTAINING_ONLY_FILE(category: String, action: String) : Event(
        category,
        action
    ) {
        companion object {
            @JvmField
            val eventName = USER_SENT_GROUP_CHAT_MESSAGE_CONTAINING_ONLY_FILE(
                "Gruppe-Nachricht - Datei",
                "Gruppe-Nachricht erstellen"
            )
        }
    }

    class USER_SENT_GROUP_CHAT_MESSAGE_CONTAINING_TEXT_AND_FILE(category: String, action: String) : Event(
        category,
        action
    ) {
        companion object {
            @JvmField
            val eventName =
                USER_SENT_GROUP_CHAT_MESSAGE_CONTAINING_TEXT_AND_FILE(
                    "Gruppe-Nachricht - Text & Datei",
                    "Gruppe-Nachricht erstellen"
                )
        }
    }

    class USER_SENT_GROUP_CHAT_MESSAGE_CONTAINING_TEXT_AND_IMAGE(category: String, action: String) : Event(
        category,
        action
    ) {
        companion object {
            @JvmField
            val eventName =
                USER_SENT_GROUP_CHAT_MESSAGE_CONTAINING_TEXT_AND_IMAGE(
                    "Gruppe-Nachricht - Text & Bild",
                    "Gruppe-Nachricht erstellen"
                )
        }
    }

    /**
     * The single-chat message events mirror the group ones. Their category prefix is
     * "Chat-Nachricht" and their shared action is "Chat-Nachricht erstellen".
     */
    class USER_SENT_SINGLE_CHAT_MESSAGE_CONTAINING_ONLY_TEXT(category: String, action: String) : Event(
        category,
        action
    ) {
        companion object {
            @JvmField
            val eventName = USER_SENT_SINGLE_CHAT_MESSAGE_CONTAINING_ONLY_TEXT(
                "Chat-Nachricht - Text",
                "Chat-Nachricht erstellen"
            )
        }
    }

    class USER_SENT_SINGLE_CHAT_MESSAGE_CONTAINING_ONLY_IMAGE(category: String, action: String) : Event(
        category,
        action
    ) {
        companion object {
            @JvmField
            val eventName = USER_SENT_SINGLE_CHAT_MESSAGE_CONTAINING_ONLY_IMAGE(
                "Chat-Nachricht - Bild",
                "Chat-Nachricht erstellen"
            )
        }
    }

    class USER_SENT_SINGLE_CHAT_MESSAGE_CONTAINING_ONLY_FILE(category: String, action: String) : Event(
        category,
        action
    ) {
        companion object {
            @JvmField
            val eventName = USER_SENT_SINGLE_CHAT_MESSAGE_CONTAINING_ONLY_FILE(
                "Chat-Nachricht - Datei",
                "Chat-Nachricht erstellen"
            )
        }
    }

    class USER_SENT_SINGLE_CHAT_MESSAGE_CONTAINING_TEXT_AND_FILE(category: String, action: String) : Event(
        category,
        action
    ) {
        companion object {
            @JvmField
            val eventName =
                USER_SENT_SINGLE_CHAT_MESSAGE_CONTAINING_TEXT_AND_FILE(
                    "Chat-Nachricht - Text & Datei",
                    "Chat-Nachricht erstellen"
                )
        }
    }

    class USER_SENT_SINGLE_CHAT_MESSAGE_CONTAINING_TEXT_AND_IMAGE(category: String, action: String) : Event(
        category,
        action
    ) {
        companion object {
            @JvmField
            val eventName =
                USER_SENT_SINGLE_CHAT_MESSAGE_CONTAINING_TEXT_AND_IMAGE(
                    "Chat-Nachricht - Text & Bild",
                    "Chat-Nachricht erstellen"
                )
        }
    }

    /**
     * One instance stands for both allowing and disallowing the display. The event has no
     * parameter, so it does not record which of the two happened.
     */
    class USER_ALLOWED_DISALLOWED_DISPLAYING_OF_HIS_HER_OWN_UNION_MEMBERSHIP_STATUS(category: String, action: String) : Event(
        category,
        action
    ) {
        companion object {
            @JvmField
            val eventName =
                USER_ALLOWED_DISALLOWED_DISPLAYING_OF_HIS_HER_OWN_UNION_MEMBERSHIP_STATUS(
                    "Profil bearbeiten",
                    "Gewerkschaftsmitgliedschaft"
                )
        }
    }

    /**
     * Every subclass except the room-visit event inherits this output. For example,
     * `USER_DELETED_POST.eventName` prints as "Event(category=Beitrag, action=Beitrag löschen)".
     */
    override fun toString() = "Event(category=$category, action=$action)"
}
