/*
 * Marker interface for PushDeliveryLog and its builder, adding no accessors.
 */
package org.evvoto.chat.core;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PushDeliveryLogOrBuilder extends MessageLiteOrBuilder {
}
