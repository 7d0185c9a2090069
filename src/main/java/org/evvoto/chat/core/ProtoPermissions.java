package org.evvoto.chat.core;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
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
    private Internal.ProtobufList<String> permissions_ = GeneratedMessageLite.m();

    public final Internal.ProtobufList<String> getPermissionsList() {
      return permissions_;
    }

    // Makes the list modifiable (doubling its capacity) before appending.
    public static void addAllPermissions(RoomPermissions permissions, Iterable iterable) {
      Internal.ProtobufList<String> permissions_ = permissions.permissions_;
      if (!permissions_.u()) {
        int size = permissions_.size();
        permissions.permissions_ = permissions_.d(size == 0 ? 10 : size * 2);
      }
      AbstractMessageLite.a(iterable, permissions.permissions_);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.l(MethodToInvoke.NEW_BUILDER);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RoomPermissions, Builder> implements
      RoomPermissionsOrBuilder {
      public Builder(GeneratedMessageLite defaultInstance) {
        super((RoomPermissions) defaultInstance);
      }
    }
    @Override
    public final Object l(MethodToInvoke method) {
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
            String info = "";
            return GeneratedMessageLite.r(DEFAULT_INSTANCE, info, objects);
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
                    new DefaultInstanceBasedParser<RoomPermissions>();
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
      GeneratedMessageLite.t(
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
  private Internal.ProtobufList<String> userPermissions_ = GeneratedMessageLite.m();

  public final Internal.ProtobufList<String> getUserPermissionsList() {
    return userPermissions_;
  }

  public final int getUserPermissionsCount() {
    return userPermissions_.size();
  }

  // Makes the list modifiable (doubling its capacity) before appending.
  public static void addAllUserPermissions(ProtoPermissions permissions, Iterable iterable) {
    Internal.ProtobufList<String> userPermissions_ = permissions.userPermissions_;
    if (!userPermissions_.u()) {
      int size = userPermissions_.size();
      permissions.userPermissions_ = userPermissions_.d(size == 0 ? 10 : size * 2);
    }
    AbstractMessageLite.a(iterable, permissions.userPermissions_);
  }

  public static void clearUserPermissions(ProtoPermissions permissions) {
    permissions.userPermissions_ = GeneratedMessageLite.m();
  }

  public static final int ROOMS_PERMISSIONS_FIELD_NUMBER = 2;
  public static final class RoomsPermissionsDefaultEntryHolder {
    public static final MapEntryLite defaultEntry;

    static {
      WireFormat.FieldType keyType = WireFormat.FieldType.INT32;
      Integer defaultKey = 0;
      WireFormat.FieldType valueType = WireFormat.FieldType.MESSAGE;
      RoomPermissions defaultValue = RoomPermissions.getDefaultInstance();
      defaultEntry = new MapEntryLite<>(keyType, defaultKey, valueType, defaultValue);
    }
  }
  private MapFieldLite<Integer, RoomPermissions> roomsPermissions_ = MapFieldLite.D;

  // Replaces the map with a mutable copy if needed and returns it.
  public static MapFieldLite<Integer, RoomPermissions> internalGetMutableRoomsPermissions(
      ProtoPermissions permissions) {
    MapFieldLite<Integer, RoomPermissions> roomsPermissions_ = permissions.roomsPermissions_;
    if (!roomsPermissions_.s) {
      permissions.roomsPermissions_ = roomsPermissions_.e();
    }
    return permissions.roomsPermissions_;
  }

  public final int getRoomsPermissionsCount() {
    return roomsPermissions_.size();
  }

  public final Map<Integer, RoomPermissions> getRoomsPermissionsMap() {
    return Collections.unmodifiableMap(roomsPermissions_);
  }

  public static ProtoPermissions parseFrom(InputStream input) {
    return (ProtoPermissions) GeneratedMessageLite.s(DEFAULT_INSTANCE, input);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ProtoPermissions, Builder> implements
      ProtoPermissionsOrBuilder {
    public final void clearRoomsPermissions() {
      m();
      ProtoPermissions.internalGetMutableRoomsPermissions((ProtoPermissions) D).clear();
    }

    public Builder(GeneratedMessageLite defaultInstance) {
      super((ProtoPermissions) defaultInstance);
    }
  }
  @Override
  public final Object l(MethodToInvoke method) {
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
          String info = "";
          return GeneratedMessageLite.r(DEFAULT_INSTANCE, info, objects);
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
                  new DefaultInstanceBasedParser<ProtoPermissions>();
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
    GeneratedMessageLite.t(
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
