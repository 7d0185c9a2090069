package com.bridabex.android.common.callback

/**
 * Hands out a new access token for the card and key services.
 */
fun interface OnGetTokenCallback {

    fun onGetToken(): String
}
