/*
 * Tests ChannelAdapter in two roles. As a field writer over an OutputEncoder, its bytes are read
 * back with protobuf's CodedInputStream or compared byte by byte. As a BarcodeSource over a
 * BarcodeParcel, each test sets parcel fields and then reads them back through the adapter. JUnit
 * builds a new instance for each test, so the buffer, encoder and parcel start empty every time.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.Test;

public class EncodingAndBarcodeTest {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final OutputEncoder encoder = new OutputEncoder(bytes);
    private final ChannelAdapter writer = new ChannelAdapter(encoder);
    private final BarcodeParcel parcel = new BarcodeParcel();
    /**
     * The same ChannelAdapter type, built with 5 and the parcel, reads barcode data, and its reads
     * see parcel fields set after construction.
     */
    private final BarcodeSource barcode = new ChannelAdapter(5, parcel);

    private byte[] written() throws Exception {
        // Flushing first matters because bytes the encoder still holds would otherwise be missing
        // from the returned array.
        encoder.flush();
        return bytes.toByteArray();
    }

    @Test
    public void fieldsReadBack() throws Exception {
        writer.writeInt32Field(1, -1);
        writer.writeSInt32Field(2, -3);
        // The 64-bit writers take the value before the field number, as the tags 24, 32 and 41
        // read back below show.
        writer.writeSInt64Field(-5L, 3);
        writer.writeInt64Field(-7L, 4);
        writer.writeFixed64Field(9L, 5);
        writer.writeEnumField(6, -1);
        writer.writeBytesField(7, new ProtoBytes(new byte[] {1}));
        CodedInputStream in = CodedInputStream.newInstance(written());
        // Each tag is field number times 8 plus wire type: field 5 as fixed64 gives 5*8+1 = 41,
        // and field 7 as bytes gives 7*8+2 = 58.
        assertEquals(List.of(8, -1, 16, -3, 24, -5L, 32, -7L, 41, 9L, 48, -1, 58, ByteString.copyFrom(new byte[] {1})),
                List.of(in.readTag(), in.readInt32(), in.readTag(), in.readSInt32(), in.readTag(), in.readSInt64(), in.readTag(), in.readInt64(), in.readTag(), in.readFixed64(), in.readTag(), in.readEnum(), in.readTag(), in.readBytes()));
        // 49 = 11 (tag + int32 -1 as a ten-byte varint) + 2 (zigzag -3 is 5) + 2 (zigzag -5 is 9)
        // + 11 (int64 -7) + 9 (fixed64) + 11 (enum -1) + 3 (tag, length, one byte).
        assertEquals(49, bytes.size());
    }

    @Test
    public void messageGroupAndMessageSetItems() throws Exception {
        MessageSchema schema = new MessageSchema() {
            public void writeTo(ProtoMessage message, ChannelAdapter fieldWriter) throws EncodeException {
                fieldWriter.writeInt32Field(1, 1);
            }

            public int serializedSize(ProtoMessage message) {
                // The message field's length prefix is taken from here, not measured, so it must
                // equal the two bytes 8, 1 that writeTo emits.
                return 2;
            }
        };
        ProtoMessage message = size -> size.serializedSize(null);
        writer.writeMessageField(1, message, schema);
        writer.writeGroupField(2, message, schema);
        writer.writeMessageSetItem(5, new ProtoBytes(new byte[] {7}));
        writer.writeMessageSetItem(6, new SensitiveContentSettings());
        // Message field: tag 10, length 2, body. Group: start tag 19, body, end tag 20, with no
        // length. Each message-set item is group 1 (11 … 12) holding type id field 2 (16, then 5
        // or 6) and payload field 3 (26, length, bytes). The default settings message gives length
        // 0.
        assertArrayEquals(new byte[] {10, 2, 8, 1, 19, 8, 1, 20, 11, 16, 5, 26, 1, 7, 12, 11, 16, 6, 26, 0, 12}, written());
    }

    @Test
    public void settingsDispatch() {
        // Code 6 yields the default instance, which returns itself again for code 6, while the
        // other codes give the values asserted next.
        GeneratedProto defaults = (GeneratedProto) new SensitiveContentSettings().dispatch(6, null);
        assertEquals(List.of(defaults, (byte) 1, true, true, true), List.of(defaults.dispatch(6, null), defaults.dispatch(1, null),
                defaults.dispatch(3, null) instanceof MessageInfoData, defaults.dispatch(4, null) instanceof SensitiveContentSettings, defaults.dispatch(5, null) instanceof ProtoBuilder));
        // Size 0 agrees with the zero-length payload written for the settings item in the
        // message-set test.
        assertEquals(0, defaults.computeSerializedSize());
    }

    @Test
    public void barcodeValues() {
        // Bounds are null while the parcel has no corner points.
        assertNull(barcode.getBounds());
        parcel.rawValue = "raw";
        parcel.cornerPoints = new Point[] {new Point(3, 4), new Point(50, 2), new Point(52, 40), new Point(1, 44)};
        assertEquals("raw", barcode.getRawValue());
        // Bounds span the corners: left is min x 1, top is min y 2, right is max x 52, bottom is
        // max y 44.
        assertEquals(new Rect(1, 2, 52, 44), barcode.getBounds());
    }

    @Test
    public void typedPayloadsOrNull() {
        // Typed payloads are null until their parcel field is set. After that, an unset inner
        // field such as start stays null, and end's rawValue is exposed as value.
        assertNull(barcode.getUrl());
        assertNull(barcode.getCalendarEvent());
        parcel.url = new UrlParcel();
        parcel.url.url = "https://example.org";
        parcel.calendarEvent = new EventParcel();
        parcel.calendarEvent.end = new DateTimeParcel();
        parcel.calendarEvent.end.rawValue = "20261216";
        assertEquals("https://example.org", barcode.getUrl().url);
        assertNull(barcode.getCalendarEvent().start);
        assertEquals("20261216", barcode.getCalendarEvent().end.value);
    }

    @Test
    public void contactSkipsNullEntriesAndLists() {
        parcel.details = new DetailsParcel();
        PrimaryInfoParcel phone = new PrimaryInfoParcel();
        phone.value = "555";
        // The null entry is dropped, so the phone ends up alone at index 0. The unset boxInfos
        // array becomes an empty list rather than null, while the unset name stays null.
        parcel.details.primaryInfos = new PrimaryInfoParcel[] {null, phone};
        DetailRecord contact = barcode.getDetails();
        assertNull(contact.name);
        assertEquals("555", ((PrimaryInfo) contact.primaryInfos.get(0)).value);
        assertEquals(1, contact.primaryInfos.size());
        assertEquals(List.of(), contact.boxInfos);
    }
}
