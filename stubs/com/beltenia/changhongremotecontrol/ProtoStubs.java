// Stand-ins for the protobuf-lite runtime (not served here), called by ClientMessage. A message
// answers the runtime through dynamicMethod: 4 makes a new instance, 5 a builder.
package com.beltenia.changhongremotecontrol;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

abstract class ProtoMessage {
    private static final Map<Class<?>, ProtoMessage> DEFAULTS = new ConcurrentHashMap<>();

    abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    static void registerDefaultInstance(Class<?> type, ProtoMessage instance) {
        DEFAULTS.put(type, instance);
    }

    static Object newMessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        return new Object[]{defaultInstance, info, objects};
    }

    final Object createBuilder() {
        return dynamicMethod(5, null, null);
    }

    /** This schema names no fields, so every field in the bytes is unknown and skipped. */
    static ProtoMessage parseMessage(ProtoMessage defaultInstance, ByteBlock bytes, ProtoExtensions extensions)
            throws ProtoParseException {
        // The bytes and extensions are never read, so this parse never throws ProtoParseException
        // and drops unknown fields; protobuf-lite rejects malformed bytes and keeps unknown fields
        // on the message.
        return (ProtoMessage) defaultInstance.dynamicMethod(4, null, null);
    }
}

interface MessageView {
}

final class ByteBlock {
    static final ByteBlock EMPTY = new ByteBlock(new byte[0]);
    final byte[] bytes;

    ByteBlock(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}

final class ClientMessageBuilder {
    private final ClientMessage message = new ClientMessage();

    ClientMessageBuilder(Object unused) {
    }

    ClientMessageBuilder setCount(int count) {
        ClientMessage.setCount(message, count);
        return this;
    }

    ClientMessageBuilder setPayload(ByteBlock payload) {
        ClientMessage.setPayload(message, payload);
        return this;
    }

    ClientMessage build() {
        return message;
    }
}

final class ProtoExtensions {
}

final class ProtoParseException extends Exception {
    ProtoParseException(String message) {
        super(message);
    }
}
