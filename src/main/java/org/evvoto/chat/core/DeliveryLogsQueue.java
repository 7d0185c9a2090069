package org.evvoto.chat.core;

import com.google.protobuf.GeneratedMessageLite;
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
      defaultEntry = new MapEntryLite<>(keyType, defaultKey, valueType, defaultValue);
    }
  }
  private MapFieldLite<Integer, PushDeliveryLog> logQueue_ = MapFieldLite.D;

  // Replaces the map with a mutable copy if needed and returns it.
  public static MapFieldLite<Integer, PushDeliveryLog> internalGetMutableLogQueue(
      DeliveryLogsQueue queue) {
    MapFieldLite<Integer, PushDeliveryLog> logQueue_ = queue.logQueue_;
    if (!logQueue_.s) {
      queue.logQueue_ = logQueue_.e();
    }
    return queue.logQueue_;
  }

  public final Map<Integer, PushDeliveryLog> getLogQueueMap() {
    return Collections.unmodifiableMap(logQueue_);
  }

  public static DeliveryLogsQueue parseFrom(InputStream input) {
    return (DeliveryLogsQueue) GeneratedMessageLite.s(DEFAULT_INSTANCE, input);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DeliveryLogsQueue, Builder> implements
      DeliveryLogsQueueOrBuilder {
    public Builder(GeneratedMessageLite defaultInstance) {
      super((DeliveryLogsQueue) defaultInstance);
    }
  }
  @Override
  public final Object l(MethodToInvoke method) {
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
          String info = "";
          return GeneratedMessageLite.r(DEFAULT_INSTANCE, info, objects);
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
                  new DefaultInstanceBasedParser<DeliveryLogsQueue>();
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
    GeneratedMessageLite.t(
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
