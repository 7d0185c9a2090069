package org.evvoto.chat.core;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

public final class ProtoPermissions extends
    GeneratedMessageLite<ProtoPermissions, ProtoPermissions.Builder> implements
    ProtoPermissionsOrBuilder {
  public interface RoomPermissionsOrBuilder extends
      MessageLiteOrBuilder {
  }
  public static final class RoomPermissions extends
      GeneratedMessageLite<
          RoomPermissions, RoomPermissions.Builder> implements
      RoomPermissionsOrBuilder {
    public static final int PERMISSIONS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> permissions_ = GeneratedMessageLite.emptyProtobufList();

    public final Internal.ProtobufList<String> getPermissionsList() {
      return permissions_;
    }

    // Makes the list modifiable (doubling its capacity) before appending.
    public static void addAllPermissions(RoomPermissions permissions, Iterable iterable) {
      Internal.ProtobufList<String> permissions_ = permissions.permissions_;
      if (!permissions_.isModifiable()) {
        int size = permissions_.size();
        permissions.permissions_ = permissions_.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
      }
      AbstractMessageLite.addAll(iterable, permissions.permissions_);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RoomPermissions, Builder> implements
      RoomPermissionsOrBuilder {
      public Builder(GeneratedMessageLite defaultInstance) {
        super((RoomPermissions) defaultInstance);
      }

      public final Builder addAllPermissions(Iterable<String> values) {
        copyOnWrite();
        RoomPermissions.addAllPermissions(instance, values);
        return this;
      }
    }
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RoomPermissions();
        }
        case NEW_BUILDER: {
          return new Builder(defaultInstanceForBuilder());
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "permissions_",
            };
            String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<RoomPermissions> parser = PARSER;
          if (parser == null) {
            synchronized (RoomPermissions.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RoomPermissions>(DEFAULT_INSTANCE);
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


    private static final RoomPermissions DEFAULT_INSTANCE;
    static {
      RoomPermissions defaultInstance = new RoomPermissions();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        RoomPermissions.class, defaultInstance);
    }

    public static RoomPermissions defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }

    public static RoomPermissions getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RoomPermissions> PARSER;
  }

  public static final int USER_PERMISSIONS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<String> userPermissions_ = GeneratedMessageLite.emptyProtobufList();

  public final Internal.ProtobufList<String> getUserPermissionsList() {
    return userPermissions_;
  }

  public final int getUserPermissionsCount() {
    return userPermissions_.size();
  }

  // Makes the list modifiable (doubling its capacity) before appending.
  public static void addAllUserPermissions(ProtoPermissions permissions, Iterable iterable) {
    Internal.ProtobufList<String> userPermissions_ = permissions.userPermissions_;
    if (!userPermissions_.isModifiable()) {
      int size = userPermissions_.size();
      permissions.userPermissions_ = userPermissions_.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }
    AbstractMessageLite.addAll(iterable, permissions.userPermissions_);
  }

  public static void clearUserPermissions(ProtoPermissions permissions) {
    permissions.userPermissions_ = GeneratedMessageLite.emptyProtobufList();
  }

  public static final int ROOMS_PERMISSIONS_FIELD_NUMBER = 2;
  public static final class RoomsPermissionsDefaultEntryHolder {
    public static final MapEntryLite defaultEntry;

    static {
      WireFormat.FieldType keyType = WireFormat.FieldType.INT32;
      Integer defaultKey = 0;
      WireFormat.FieldType valueType = WireFormat.FieldType.MESSAGE;
      RoomPermissions defaultValue = RoomPermissions.getDefaultInstance();
      defaultEntry = MapEntryLite.newDefaultInstance(keyType, defaultKey, valueType, defaultValue);
    }
  }
  private MapFieldLite<Integer, RoomPermissions> roomsPermissions_ = MapFieldLite.emptyMapField();

  // Replaces the map with a mutable copy if needed and returns it.
  public static MapFieldLite<Integer, RoomPermissions> internalGetMutableRoomsPermissions(
      ProtoPermissions permissions) {
    MapFieldLite<Integer, RoomPermissions> roomsPermissions_ = permissions.roomsPermissions_;
    if (!roomsPermissions_.isMutable()) {
      permissions.roomsPermissions_ = roomsPermissions_.mutableCopy();
    }
    return permissions.roomsPermissions_;
  }

  public final int getRoomsPermissionsCount() {
    return roomsPermissions_.size();
  }

  public final Map<Integer, RoomPermissions> getRoomsPermissionsMap() {
    return Collections.unmodifiableMap(roomsPermissions_);
  }

  public static ProtoPermissions parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return (ProtoPermissions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ProtoPermissions, Builder> implements
      ProtoPermissionsOrBuilder {
    public final Builder clearRoomsPermissions() {
      copyOnWrite();
      ProtoPermissions.internalGetMutableRoomsPermissions(instance).clear();
      return this;
    }

    public final Builder putRoomsPermissions(int key, RoomPermissions value) {
      value.getClass();
      copyOnWrite();
      ProtoPermissions.internalGetMutableRoomsPermissions(instance).put(key, value);
      return this;
    }

    public final Builder putAllRoomsPermissions(Map<Integer, RoomPermissions> values) {
      copyOnWrite();
      ProtoPermissions.internalGetMutableRoomsPermissions(instance).putAll(values);
      return this;
    }

    public final Builder clearUserPermissions() {
      copyOnWrite();
      ProtoPermissions.clearUserPermissions(instance);
      return this;
    }

    public final Builder addAllUserPermissions(Iterable<String> values) {
      copyOnWrite();
      ProtoPermissions.addAllUserPermissions(instance, values);
      return this;
    }

    public Builder(GeneratedMessageLite defaultInstance) {
      super((ProtoPermissions) defaultInstance);
    }
  }
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ProtoPermissions();
      }
      case NEW_BUILDER: {
        return new Builder(defaultInstanceForBuilder());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "userPermissions_",
            "roomsPermissions_",
            RoomsPermissionsDefaultEntryHolder.defaultEntry,
          };
          String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0001\u0000\u0001\u021a\u00022";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ProtoPermissions> parser = PARSER;
        if (parser == null) {
          synchronized (ProtoPermissions.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ProtoPermissions>(DEFAULT_INSTANCE);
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


  private static final ProtoPermissions DEFAULT_INSTANCE;
  static {
    ProtoPermissions defaultInstance = new ProtoPermissions();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ProtoPermissions.class, defaultInstance);
  }

  public static ProtoPermissions defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoPermissions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ProtoPermissions> PARSER;
}
