/*
 * Writes protobuf wire format to an OutputStream through a CodedOutputStream. Every IOException is
 * turned into the checked EncodeException, so callers handle one failure type. Writes are buffered
 * until flush.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.OutputStream;

public final class OutputEncoder {
    public ChannelAdapter wrapper;
    private final CodedOutputStream out;

    public OutputEncoder(OutputStream stream) {
        this.out = CodedOutputStream.newInstance(stream);
    }

    private interface Write {
        void run() throws IOException;
    }

    private static void write(Write write) throws EncodeException {
        try {
            write.run();
        } catch (IOException e) {
            throw new EncodeException(e);
        }
    }

    /**
     * Unsigned varint with no tag; a negative int is read as its unsigned 32-bit value and takes
     * five bytes.
     */
    public void writeVarint32(int value) throws EncodeException {
        write(() -> out.writeUInt32NoTag(value));
    }

    public void writeVarint64(long value) throws EncodeException {
        write(() -> out.writeUInt64NoTag(value));
    }

    /**
     * The tag is (fieldNumber << 3) | wireType written as a varint, so field 2 with wire type 1
     * gives 17.
     */
    public void writeTag(int fieldNumber, int wireType) throws EncodeException {
        write(() -> out.writeTag(fieldNumber, wireType));
    }

    public void writeUInt32(int fieldNumber, int value) throws EncodeException {
        write(() -> out.writeUInt32(fieldNumber, value));
    }

    /**
     * Signed int32: negative values are sign-extended and take ten bytes, unlike writeUInt32.
     */
    public void writeInt32(int fieldNumber, int value) throws EncodeException {
        write(() -> out.writeInt32(fieldNumber, value));
    }

    /**
     * Here and in writeFixed64 the value comes before the field number, the reverse of the other
     * methods.
     */
    public void writeUInt64(long value, int fieldNumber) throws EncodeException {
        write(() -> out.writeUInt64(fieldNumber, value));
    }

    /**
     * Example: value 1 on field 2 writes tag 17 followed by eight little-endian bytes
     * 1,0,0,0,0,0,0,0.
     */
    public void writeFixed64(long value, int fieldNumber) throws EncodeException {
        write(() -> out.writeFixed64(fieldNumber, value));
    }

    public void writeBytes(int fieldNumber, ProtoBytes bytes) throws EncodeException {
        write(() -> out.writeBytes(fieldNumber, bytes.value));
    }

    /**
     * Must be called before the target stream is read; until then, buffered bytes may not have
     * reached it.
     */
    public void flush() throws EncodeException {
        write(out::flush);
    }
}
