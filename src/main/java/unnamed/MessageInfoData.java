package unnamed;

public final class MessageInfoData implements MessageSchema {
    public MessageInfoData(GeneratedProto defaultInstance, String info, Object[] objects) {
    }

    // The info string and field names are hidden in this build, so they give no field layout:
    // the schema lays out no field and the message writes as an empty one.
    @Override
    public void writeTo(ProtoMessage message, ChannelAdapter writer) {
    }

    @Override
    public int serializedSize(ProtoMessage message) {
        return 0;
    }
}
