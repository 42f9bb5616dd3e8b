/*
 * Immutable protobuf bytes copied from the given array, so later changes to the array do not show.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class ProtoBytes {
    public final ByteString value;

    public ProtoBytes(byte[] bytes) {
        this.value = ByteString.copyFrom(bytes);
    }
}
