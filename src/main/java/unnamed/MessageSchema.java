/*
 * Writes a message through a ChannelAdapter and reports the message's encoded size.
 */
package unnamed;

public interface MessageSchema {
    void writeTo(ProtoMessage message, ChannelAdapter writer) throws EncodeException;

    int serializedSize(ProtoMessage message);
}
