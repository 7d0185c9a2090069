/*
 * Extends the non-auth REST controller API without adding any members.
 */
package org.evvoto.chat.app.api.no_ssl_pin_apis

import org.evvoto.chat.app.api.apis.NonAuthRestControllerApi

interface WrappedNonAuthRestControllerApi: NonAuthRestControllerApi
