/*
 * True only for a Retrofit HttpException with status 500, and false for anything else.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import retrofit2.HttpException

internal object ServerErrorPredicate : (Throwable) -> Boolean {

    override fun invoke(error: Throwable): Boolean {
        return error is HttpException && error.code() == 500
    }
}
