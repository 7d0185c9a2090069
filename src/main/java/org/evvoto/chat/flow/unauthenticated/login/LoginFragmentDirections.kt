package org.evvoto.chat.flow.unauthenticated.login

/**
 * The private constructor prevents instances, and the companion declares no actions.
 */
public class LoginFragmentDirections private constructor() {
    public companion object
}
