/*
 * Directions holder that cannot be instantiated; its companion declares no actions.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

class ProblemManagementFragmentDirections private constructor() {
    companion object
}
