/*
 * Declares an interface with no members, so it defines no endpoints or methods.
 */
package org.evvoto.chat.app.api.apis

interface VirgilApiController
