package org.evvoto.chat.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class PushDeliveryLog extends GeneratedMessageLite<PushDeliveryLog, PushDeliveryLog.Builder> implements PushDeliveryLogOrBuilder {
    public static final int LOG_ID_FIELD_NUMBER = 1;
    private static volatile Parser<PushDeliveryLog> PARSER;
    public static final int PUSH_DATA_FIELD_NUMBER = 5;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int USER_DATA_FIELD_NUMBER = 4;
    public static final int USER_ID_FIELD_NUMBER = 3;
    private static final PushDeliveryLog DEFAULT_INSTANCE = new PushDeliveryLog();
    private int logId_;
    private int userId_;
    private String title_ = "";
    private String userData_ = "";
    private String pushData_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<PushDeliveryLog, Builder> implements PushDeliveryLogOrBuilder {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((PushDeliveryLog) generatedMessageLite);
        }

        public final Builder setLogId(int value) {
            copyOnWrite();
            PushDeliveryLog.setLogId(instance, value);
            return this;
        }

        public final Builder setTitle(String value) {
            copyOnWrite();
            PushDeliveryLog.setTitle(instance, value);
            return this;
        }

        public final Builder setUserId(int value) {
            copyOnWrite();
            PushDeliveryLog.setUserId(instance, value);
            return this;
        }

        public final Builder setUserData(String value) {
            copyOnWrite();
            PushDeliveryLog.setUserData(instance, value);
            return this;
        }

        public final Builder setPushData(String value) {
            copyOnWrite();
            PushDeliveryLog.setPushData(instance, value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PushDeliveryLog.class, DEFAULT_INSTANCE);
    }

    public static PushDeliveryLog getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PushDeliveryLog getDefaultInstanceShared() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setLogId(PushDeliveryLog pushDeliveryLog, int value) {
        pushDeliveryLog.logId_ = value;
    }

    public static void setPushData(PushDeliveryLog pushDeliveryLog, String value) {
        pushDeliveryLog.getClass();
        value.getClass();
        pushDeliveryLog.pushData_ = value;
    }

    public static void setTitle(PushDeliveryLog pushDeliveryLog, String value) {
        pushDeliveryLog.getClass();
        value.getClass();
        pushDeliveryLog.title_ = value;
    }

    public static void setUserData(PushDeliveryLog pushDeliveryLog, String value) {
        pushDeliveryLog.getClass();
        value.getClass();
        pushDeliveryLog.userData_ = value;
    }

    public static void setUserId(PushDeliveryLog pushDeliveryLog, int value) {
        pushDeliveryLog.userId_ = value;
    }

    public final String getPushData() {
        return this.pushData_;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getUserData() {
        return this.userData_;
    }

    public final int getUserId() {
        return this.userId_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PushDeliveryLog();
            case NEW_BUILDER:
                return new Builder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0004\u0004\u0208\u0005\u0208", new Object[]{"logId_", "title_", "userId_", "userData_", "pushData_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PushDeliveryLog> parser = PARSER;
                if (parser == null) {
                    synchronized (PushDeliveryLog.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
