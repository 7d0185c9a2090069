/*
 * Non-instantiable holder with an empty companion, defining no navigation actions.
 */
package org.evvoto.chat.flow.authenticated.dashboard.member.upgrade

class UpgradeFragmentDirections private constructor() {

    companion object
}
