package org.evvoto.chat.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

public final class DeliveryLogsQueue extends
    GeneratedMessageLite<DeliveryLogsQueue, DeliveryLogsQueue.Builder> implements
    DeliveryLogsQueueOrBuilder {
  public static final int LOG_QUEUE_FIELD_NUMBER = 1;
  public static final class LogQueueDefaultEntryHolder {
    public static final MapEntryLite defaultEntry;

    static {
      WireFormat.FieldType keyType = WireFormat.FieldType.INT32;
      Integer defaultKey = 0;
      WireFormat.FieldType valueType = WireFormat.FieldType.MESSAGE;
      PushDeliveryLog defaultValue = PushDeliveryLog.getDefaultInstance();
      defaultEntry = MapEntryLite.newDefaultInstance(keyType, defaultKey, valueType, defaultValue);
    }
  }
  private MapFieldLite<Integer, PushDeliveryLog> logQueue_ = MapFieldLite.emptyMapField();

  // Replaces the map with a mutable copy if needed and returns it.
  public static MapFieldLite<Integer, PushDeliveryLog> internalGetMutableLogQueue(
      DeliveryLogsQueue queue) {
    MapFieldLite<Integer, PushDeliveryLog> logQueue_ = queue.logQueue_;
    if (!logQueue_.isMutable()) {
      queue.logQueue_ = logQueue_.mutableCopy();
    }
    return queue.logQueue_;
  }

  public final Map<Integer, PushDeliveryLog> getLogQueueMap() {
    return Collections.unmodifiableMap(logQueue_);
  }

  public static DeliveryLogsQueue parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return (DeliveryLogsQueue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DeliveryLogsQueue, Builder> implements
      DeliveryLogsQueueOrBuilder {
    public Builder(GeneratedMessageLite defaultInstance) {
      super((DeliveryLogsQueue) defaultInstance);
    }

    public final Builder putLogQueue(int key, PushDeliveryLog value) {
      value.getClass();
      copyOnWrite();
      DeliveryLogsQueue.internalGetMutableLogQueue(instance).put(key, value);
      return this;
    }

    public final Builder removeLogQueue(int key) {
      copyOnWrite();
      DeliveryLogsQueue.internalGetMutableLogQueue(instance).remove(key);
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DeliveryLogsQueue();
      }
      case NEW_BUILDER: {
        return new Builder(defaultInstanceForBuilder());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "logQueue_",
            LogQueueDefaultEntryHolder.defaultEntry,
          };
          String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<DeliveryLogsQueue> parser = PARSER;
        if (parser == null) {
          synchronized (DeliveryLogsQueue.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DeliveryLogsQueue>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final DeliveryLogsQueue DEFAULT_INSTANCE;
  static {
    DeliveryLogsQueue defaultInstance = new DeliveryLogsQueue();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      DeliveryLogsQueue.class, defaultInstance);
  }

  public static DeliveryLogsQueue defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static DeliveryLogsQueue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DeliveryLogsQueue> PARSER;
}
