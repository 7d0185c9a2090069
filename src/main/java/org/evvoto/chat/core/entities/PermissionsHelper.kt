package org.evvoto.chat.core.entities

import java.util.stream.Collectors
import java.util.stream.Stream

object PermissionsHelper {

    /**
     * Permissions check with memoization.
     * It will check if wantedPermission is included in user permissions (with all sections).
     * Accepts "*" as a sub permission wildcard (e.g. "col-1,col-2:*" matches "col-1,col-2:sub-1" and "col-1,col-2:sub-2").
     * */
    val permissionMemo = Memoize<List<String>, String, Boolean> { list, wantedPermission ->
        if (list.isEmpty()) return@Memoize false
        // One matching held permission is enough; the order of the list only changes how soon a
        // match is found.
        outer@ for (permissionHas in list) {
            // Both sides are lowercased, so matching ignores case; an empty string in the list
            // fails parsePermissions.
            val hasList = parsePermissions(permissionHas.lowercase())
            val wantedList = parsePermissions(wantedPermission.lowercase())
            var index = 0
            for (set in wantedList) {
                // Permission has fewer levels than the wanted one: everything below it is granted
                if ((hasList.size - 1) < index) return@Memoize true
                val permissionsToCheck = hasList[index]
                // If has permission is "*" or contains all wanted permissions, we can go deeper, otherwise check next permission from has list
                if (permissionsToCheck.contains("*") || permissionsToCheck.containsAll(set)) {
                    index++
                } else {
                    continue@outer
                }
            }
            // Levels deeper than the wanted permission must be wildcards
            for (i in index until hasList.size) {
                // E.g. having "chat:*" grants wanted "chat", but having "chat:read" does not.
                if (!hasList[i].contains("*")) continue@outer
            }
            return@Memoize true
        }
        return@Memoize false
    }

    /**
     * Sections split on ':' and items on ',': "a,b:c" gives [{a,b}, {c}]; duplicate items within a
     * section collapse.
     */
    fun parsePermissions(permissions: String): ArrayList<Set<String>> {
        require(permissions.isNotEmpty()) { "Permission string cannot be null or empty. Make sure permission strings are properly formatted." }
        val list = ArrayList<Set<String>>()
        for (section in permissions.split(":")) {
            list.add(Stream.of(*section.split(",").toTypedArray()).collect(Collectors.toSet()))
        }
        return list
    }
}
