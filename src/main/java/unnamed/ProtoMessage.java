/*
 * A message whose encoded size is computed by a given MessageSchema.
 */
package unnamed;

public interface ProtoMessage {
    int serializedSize(MessageSchema schema);
}
