package org.evvoto.chat.helpers

/** Null counts as 0. */
fun Int?.orZero(): Int = this ?: 0

/** Null counts as false. */
fun Boolean?.orFalse(): Boolean = this ?: false
