/*
 * A message holding an int count and a ByteBlock payload. The static block creates one shared
 * default instance and registers it. dynamicMethod answers numbered requests with that instance,
 * new instances, a builder or message info. Parsing and builder creation both start from the
 * default instance, and static setters write fields on a given message.
 */
package com.beltenia.changhongremotecontrol;

public final class ClientMessage extends ProtoMessage implements MessageView {
    private static final ClientMessage DEFAULT_INSTANCE;
    private int count;
    /**
     * Starts as ByteBlock.EMPTY, so getPayload is non-null unless setPayload is passed null.
     */
    private ByteBlock payload = ByteBlock.EMPTY;

    static {
        ClientMessage defaultInstance = new ClientMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Runs once at class load, so DEFAULT_INSTANCE is set before newBuilder or parseFrom can
        // use it.
        ProtoMessage.registerDefaultInstance(ClientMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, Object method, Object obj) {
        // The request number is shifted down by one. For example, 1 reaches case 0 and returns
        // byte 1, and 6 returns DEFAULT_INSTANCE; any number outside 1 to 6 returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ClientMessage();
            case 4:
                return new ClientMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ClientMessageBuilder newBuilder() {
        return (ClientMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ClientMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getCount() {
        return this.count;
    }

    public final ByteBlock getPayload() {
        return this.payload;
    }

    public static void setCount(ClientMessage message, int i) {
        message.count = i;
    }

    public static void setPayload(ClientMessage message, ByteBlock byteBlock) {
        message.payload = byteBlock;
    }

    public static ClientMessage parseFrom(ByteBlock byteBlock, ProtoExtensions extensions) throws ProtoParseException {
        // A ProtoParseException from parseMessage reaches the caller unchanged.
        return (ClientMessage) ProtoMessage.parseMessage(DEFAULT_INSTANCE, byteBlock, extensions);
    }
}
