/*
 * Empty holder class; it declares no members and no behaviour.
 */
package org.evvoto.chat.core;

public final class PushDeliveryLogOuterClass {
}
