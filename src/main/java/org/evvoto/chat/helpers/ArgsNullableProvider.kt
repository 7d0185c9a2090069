/*
 * A private no-argument function object that throws NullPointerException whenever it is invoked.
 */
package org.evvoto.chat.helpers

private class ArgsNullableProvider : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
