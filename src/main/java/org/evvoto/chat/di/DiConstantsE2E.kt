package org.evvoto.chat.di

/**
 * Names of the two end-to-end encryption clients: the signed-in user's own, and the one that
 * reads reported chats for the problem managers.
 */
class DiConstantsE2E {
    companion object {
        const val USER_CLIENT = "e2e_user_client"
        const val PROBLEM_MANAGER_CLIENT = "e2e_problem_manager_client"
    }
}
