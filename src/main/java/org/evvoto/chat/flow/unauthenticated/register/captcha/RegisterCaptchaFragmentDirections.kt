/*
 * Declares no navigation actions, and its private constructor prevents instances.
 */
package org.evvoto.chat.flow.unauthenticated.register.captcha

class RegisterCaptchaFragmentDirections private constructor() {
  companion object {
  }
}
