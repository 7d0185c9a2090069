/*
 * Holds no navigation actions; the companion object is empty.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_filter

class ProblemFilterFragmentDirections {
    companion object
}
