/*
 * Bridges several unrelated roles through one class: the kind field and the runtime type held in
 * delegate decide which methods are meaningful for a given instance. Protobuf writer methods cast
 * delegate to an OutputEncoder and emit tags, length prefixes and payloads, recursing into schemas
 * through the encoder's wrapper adapter. Barcode accessors cast delegate to a BarcodeParcel and
 * copy its nested parcels into result objects, returning null for absent parts. handleMethodCall
 * serves Flutter text-input and spell-check channel calls, while the listener methods count down a
 * latch, close surfaces or submit work. Each method casts delegate without checking, so an
 * instance must be built with the delegate type its callers expect, or a ClassCastException
 * follows.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.util.SparseIntArray;
import android.view.View;
import android.view.WindowInsets;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import io.flutter.plugin.editing.TextInputPlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements every callback interface at once; a given instance only answers the subset matching
 * its delegate, and the other methods fail on the cast.
 */
public final class ChannelAdapter
        implements AsyncCallback, RemoteCall, CallHandler, SuccessListener, FailureListener, CancelListener, BarcodeSource {
    /**
     * Chosen at construction and never changed; handleMethodCall, onFailure, handleValue and the
     * int constructor branch on it, so kind 1 routes channel calls to spell checking and kind 2
     * turns failures into a log line.
     */
    public final int kind;
    /**
     * Untyped target of every method; public and reassignable, and left null by the messenger
     * constructor and by the int constructor for kinds other than 8 and 10.
     */
    public Object delegate;

    /**
     * Takes the value before the field number, the reverse of writeInt32Field, so callers must
     * keep that order.
     */
    public void writeFixed64Field(long value, int fieldNumber) throws EncodeException {
        ((OutputEncoder) delegate).writeFixed64(value, fieldNumber);
    }

    public void writeMessageField(int fieldNumber, Object message, MessageSchema schema) throws EncodeException {
        OutputEncoder encoder = (OutputEncoder) delegate;
        ProtoMessage protoMessage = (ProtoMessage) message;
        // Wire type 2 marks a length-delimited field: for field 5 the tag is (5 << 3) | 2 = 42.
        encoder.writeVarint32((fieldNumber << 3) | 2);
        // The length prefix must precede the body and must equal the byte count schema.writeTo
        // produces, otherwise a reader would misplace every following field.
        encoder.writeVarint32(protoMessage.serializedSize(schema));
        // Nested fields are written through encoder.wrapper, the adapter the encoder constructor
        // registered, so recursion keeps using the same encoder.
        schema.writeTo(protoMessage, encoder.wrapper);
    }

    // Message set item: start group, type id, payload, end group.
    public void writeMessageSetItem(int typeId, Object message) throws EncodeException {
        // A ProtoBytes payload is already serialized, so it goes out directly as bytes field 3
        // with its own tag and length.
        if (message instanceof ProtoBytes) {
            ProtoBytes bytes = (ProtoBytes) message;
            OutputEncoder encoder = (OutputEncoder) delegate;
            // Per the protobuf wire format, 11 is (1 << 3) | 3, the start-group tag of field 1,
            // and 12 at the end is (1 << 3) | 4, its end-group tag.
            encoder.writeVarint32(11);
            // The type id goes out as varint field 2 between the group tags.
            encoder.writeUInt32(2, typeId);
            encoder.writeBytes(3, bytes);
            encoder.writeVarint32(12);
            return;
        }
        ProtoMessage protoMessage = (ProtoMessage) message;
        OutputEncoder encoder = (OutputEncoder) delegate;
        encoder.writeVarint32(11);
        encoder.writeUInt32(2, typeId);
        // For a message payload the field 3 tag is written by hand, 26 being (3 << 3) | 2, because
        // the length and body are produced separately below.
        encoder.writeVarint32(26);
        GeneratedProto generated = (GeneratedProto) protoMessage;
        // The size is computed from the message before its bytes exist, so it must agree with what
        // the schema writes next.
        encoder.writeVarint32(generated.computeSerializedSize());
        // The schema is looked up by the message's runtime class, so a subclass gets its own
        // schema.
        MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(generated.getClass());
        ChannelAdapter writer = encoder.wrapper;
        // An encoder that has never been wrapped gets an adapter here; the constructor also stores
        // it on encoder.wrapper, so later calls reuse it.
        if (writer == null) {
            writer = new ChannelAdapter(encoder);
        }
        schema.writeTo(generated, writer);
        encoder.writeVarint32(12);
    }

    /**
     * Like the other barcode accessors, copies one optional sub-parcel into a result object and
     * returns null when the parcel does not carry it.
     */
    @Override
    public PrimaryInfo getPrimaryInfo() {
        PrimaryInfoParcel parcel = ((BarcodeParcel) delegate).primaryInfo;
        if (parcel != null) {
            return new PrimaryInfo(parcel.value, parcel.type);
        }
        return null;
    }

    @Override
    public void accept(Object client, Object source) {
        RequestData request = (RequestData) delegate;
        ServiceClient serviceClient = (ServiceClient) client;
        TaskSource taskSource = (TaskSource) source;
        StatusCallback callback = new StatusCallback(taskSource, 0);
        ServiceProxy proxy = (ServiceProxy) serviceClient.getService();
        Parcel parcel = Parcel.obtain();
        // The service reads the interface token, the callback binder and then the request, so this
        // write order must stay in step with it.
        parcel.writeInterfaceToken(proxy.descriptor);
        parcel.writeStrongBinder(callback);
        ParcelUtil.writeParcelable(parcel, request);
        proxy.transactOneway(parcel, 1);
    }

    /**
     * Returns null when no metadata parcel is present; otherwise all fourteen fields are passed
     * straight into the Metadata constructor.
     */
    @Override
    public Metadata getMetadata() {
        MetadataParcel parcel = ((BarcodeParcel) delegate).metadata;
        if (parcel != null) {
            return new Metadata(parcel.documentType, parcel.firstName, parcel.middleName, parcel.lastName, parcel.gender, parcel.street, parcel.city, parcel.state, parcel.zip, parcel.licenseNumber, parcel.issueDate, parcel.expiryDate, parcel.birthDate, parcel.issuingCountry);
        }
        return null;
    }

    @Override
    public String getRawValue() {
        return ((BarcodeParcel) delegate).rawValue;
    }

    /**
     * Both completion and error count the latch down, so a thread waiting on it is released
     * whichever way the task ends; with the count of 1 set by the kind 10 constructor, one call is
     * enough.
     */
    @Override
    public void onComplete() {
        ((CountDownLatch) delegate).countDown();
    }

    @Override
    public void onError(Exception exception) {
        ((CountDownLatch) delegate).countDown();
    }

    /**
     * Builds the axis-aligned box around all corner points by tracking the extreme coordinates;
     * points (10,20), (30,5) and (25,40) give Rect(10, 5, 30, 40).
     */
    @Override
    public Rect getBounds() {
        Point[] points = ((BarcodeParcel) delegate).cornerPoints;
        // A null array gives null, but an empty one still yields a Rect whose left and top are
        // Integer.MAX_VALUE and whose right and bottom are Integer.MIN_VALUE.
        if (points != null) {
            int maxX = Integer.MIN_VALUE;
            int minX = Integer.MAX_VALUE;
            int minY = Integer.MAX_VALUE;
            int maxY = Integer.MIN_VALUE;
            for (int index = 0; index < points.length; index++) {
                Point point = points[index];
                minX = Math.min(minX, point.x);
                maxX = Math.max(maxX, point.x);
                minY = Math.min(minY, point.y);
                maxY = Math.max(maxY, point.y);
            }
            return new Rect(minX, minY, maxX, maxY);
        }
        return null;
    }

    @Override
    public int getFormat() {
        return ((BarcodeParcel) delegate).format;
    }

    @Override
    public LinkInfo getUrl() {
        UrlParcel parcel = ((BarcodeParcel) delegate).url;
        if (parcel != null) {
            // The third argument is false for URL results, as it is in getLink.
            return new LinkInfo(parcel.title, parcel.url, false);
        }
        return null;
    }

    @Override
    public byte[] getData() {
        return ((BarcodeParcel) delegate).data;
    }

    @Override
    public String getText() {
        return ((BarcodeParcel) delegate).text;
    }

    /**
     * Kind 1 serves the spell-check channel and every other kind the text-input channel; when the
     * bridge has no handler the call returns without answering result at all.
     */
    @Override
    public void handleMethodCall(ChannelCall call, CallResult result) {
        // Shared loop counter used only by the transform copy in setEditableSizeAndTransform.
        int index = 0;
        switch (kind) {
            default: {
                TextInputBridge bridge = (TextInputBridge) delegate;
                HandlerAdapter handler = bridge.handler;
                if (handler != null) {
                    String method = (String) call.method;
                    Object arguments = call.arguments;
                    switch (method) {
                        case "TextInput.show": {
                            TextInputPlugin plugin = (TextInputPlugin) handler.owner;
                            InputMethodManager inputMethodManager = plugin.inputMethodManager;
                            View view = plugin.view;
                            // An input type of NONE means no keyboard should appear, so show
                            // instead ends the autofill view session and hides the soft input;
                            // otherwise the view takes focus before the keyboard is requested for
                            // it.
                            if (plugin.configuration != null && plugin.configuration.inputType.type == InputKind.NONE) {
                                plugin.notifyViewExited();
                                inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                            } else {
                                view.requestFocus();
                                inputMethodManager.showSoftInput(view, 0);
                            }
                            result.success(null);
                            return;
                        }
                        case "TextInput.hide": {
                            TextInputPlugin plugin = (TextInputPlugin) handler.owner;
                            // For a platform view on a physical display only the autofill exit is
                            // signalled and the soft keyboard is left alone.
                            if (plugin.inputTarget.type == TargetType.PHYSICAL_DISPLAY_PLATFORM_VIEW) {
                                plugin.notifyViewExited();
                            } else {
                                View view = plugin.view;
                                plugin.notifyViewExited();
                                plugin.inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                            }
                            result.success(null);
                            return;
                        }
                        case "TextInput.setClient": {
                            try {
                                // Arguments are a two-element array of client id and JSON
                                // configuration; a missing element, a wrong type or a
                                // configuration field that fromJson cannot resolve is reported
                                // through result.error.
                                JSONArray array = (JSONArray) arguments;
                                handler.setClient(array.getInt(0), InputConfiguration.fromJson(array.getJSONObject(1)));
                                result.success(null);
                                return;
                            } catch (JSONException | NoSuchFieldException e) {
                                result.error("error", e.getMessage(), null);
                                return;
                            }
                        }
                        case "TextInput.setPlatformViewClient": {
                            try {
                                JSONObject object = (JSONObject) arguments;
                                // platformViewId is required and throws when missing, while
                                // usesVirtualDisplay falls back to false.
                                int platformViewId = object.getInt("platformViewId");
                                boolean usesVirtualDisplay = object.optBoolean("usesVirtualDisplay", false);
                                handler.setPlatformViewClient(platformViewId, usesVirtualDisplay);
                                result.success(null);
                                return;
                            } catch (JSONException e) {
                                result.error("error", e.getMessage(), null);
                                return;
                            }
                        }
                        case "TextInput.setEditingState": {
                            try {
                                // Parsing failures in the editing state are reported through
                                // result.error rather than thrown to the channel.
                                handler.setEditingState(EditingState.fromJson((JSONObject) arguments));
                                result.success(null);
                                return;
                            } catch (JSONException e) {
                                result.error("error", e.getMessage(), null);
                                return;
                            }
                        }
                        case "TextInput.clearClient": {
                            TextInputPlugin plugin = (TextInputPlugin) handler.owner;
                            View view = plugin.view;
                            // Clearing is skipped while the target is a virtual-display platform
                            // view, though success is still reported; otherwise the listener,
                            // configuration, autofill data, target and client rectangle are all
                            // reset.
                            if (plugin.inputTarget.type != TargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW) {
                                plugin.editable.removeListener(plugin);
                                plugin.notifyViewExited();
                                plugin.configuration = null;
                                plugin.updateAutofill(null);
                                // The reset target has type NO_TARGET and id 0.
                                plugin.inputTarget = new InputTargetInfo(TargetType.NO_TARGET, 0);
                                if (plugin.inputTarget.type == TargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW) {
                                    plugin.inputLocked = false;
                                }
                                plugin.lastClientRect = null;
                                WindowInsetsInfo insets = ViewInsets.rootInsets(view);
                                // Input is restarted only when root insets are available and the
                                // IME is not currently visible.
                                if (insets != null && !insets.impl.isVisible(WindowInsets.Type.ime())) {
                                    plugin.inputMethodManager.restartInput(view);
                                }
                            }
                            result.success(null);
                            return;
                        }
                        case "TextInput.finishAutofillContext": {
                            // The argument must be a Boolean: true commits the autofill session,
                            // false cancels it; below API level 26 there is no AutofillManager, so
                            // nothing happens beyond the success reply.
                            boolean shouldSave = ((Boolean) arguments).booleanValue();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                AutofillManager autofillManager = ((TextInputPlugin) handler.owner).autofillManager;
                                if (autofillManager != null) {
                                    if (shouldSave) {
                                        autofillManager.commit();
                                    } else {
                                        autofillManager.cancel();
                                    }
                                }
                            } else {
                                handler.getClass();
                            }
                            result.success(null);
                            return;
                        }
                        case "TextInput.setEditableSizeAndTransform": {
                            try {
                                JSONObject object = (JSONObject) arguments;
                                double width = object.getDouble("width");
                                double height = object.getDouble("height");
                                JSONArray transformArray = object.getJSONArray("transform");
                                // Exactly the first 16 values are copied; a shorter array throws
                                // JSONException, which becomes an error result, and extra values
                                // are ignored.
                                double[] transform = new double[16];
                                while (index < 16) {
                                    transform[index] = transformArray.getDouble(index);
                                    index++;
                                }
                                handler.setEditableSizeAndTransform(width, height, transform);
                                result.success(null);
                                return;
                            } catch (JSONException e) {
                                result.error("error", e.getMessage(), null);
                                return;
                            }
                        }
                        case "TextInput.requestAutofill": {
                            TextInputPlugin plugin = (TextInputPlugin) handler.owner;
                            View view = plugin.view;
                            // Autofill is requested only on API 26 or later and when both the
                            // manager and the plugin's autofill data exist; otherwise the call
                            // still reports success.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && plugin.autofillManager != null && plugin.autofill != null) {
                                String identifier = plugin.configuration.autofill.identifier;
                                int[] location = new int[2];
                                view.getLocationOnScreen(location);
                                // The stored client rectangle is relative to the view, so it is
                                // shifted by the view's screen position: (10,20,110,60) with the
                                // view at (0,300) becomes (10,320,110,360).
                                Rect rect = new Rect(plugin.lastClientRect);
                                rect.offset(location[0], location[1]);
                                // The hash of the autofill identifier serves as the virtual view
                                // id.
                                plugin.autofillManager.notifyViewEntered(view, identifier.hashCode(), rect);
                            }
                            result.success(null);
                            return;
                        }
                        case "TextInput.sendAppPrivateCommand": {
                            try {
                                JSONObject object = (JSONObject) arguments;
                                // Both keys are required and getString throws when either is
                                // missing; an empty data string sends the command with a null
                                // bundle.
                                String action = object.getString("action");
                                String data = object.getString("data");
                                Bundle bundle = null;
                                if (!(data == null || data.isEmpty())) {
                                    Bundle extras = new Bundle();
                                    extras.putString("data", data);
                                    bundle = extras;
                                }
                                TextInputPlugin plugin = (TextInputPlugin) handler.owner;
                                plugin.inputMethodManager.sendAppPrivateCommand(plugin.view, action, bundle);
                                result.success(null);
                                return;
                            } catch (JSONException e) {
                                result.error("error", e.getMessage(), null);
                                return;
                            }
                        }
                        // Unknown method names are answered with notImplemented.
                        default: {
                            result.notImplemented();
                            return;
                        }
                    }
                }
                return;
            }
            case 1: {
                SpellCheckBridge bridge = (SpellCheckBridge) delegate;
                if (bridge.handler != null) {
                    String method = (String) call.method;
                    Object arguments = call.arguments;
                    // Only initiateSpellCheck is handled; its list holds two strings, and result
                    // is handed to the handler, which answers it, so no success is sent here.
                    if (method.equals("SpellCheck.initiateSpellCheck")) {
                        try {
                            ArrayList list = (ArrayList) arguments;
                            bridge.handler.initiateSpellCheck((String) list.get(0), (String) list.get(1), result);
                            return;
                        } catch (IllegalStateException e) {
                            // An IllegalStateException from the handler becomes an error result.
                            result.error("error", e.getMessage(), null);
                            return;
                        }
                    }
                    result.notImplemented();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public DetailRecord getCalendarEvent() {
        // Returns null without a calendar event; start and end are each wrapped as a TaggedValue
        // with tag 5 or left null when absent, and all seven values go to DetailRecord in this
        // order.
        TaggedValue start;
        TaggedValue end;
        EventParcel event = ((BarcodeParcel) delegate).calendarEvent;
        if (event == null) {
            return null;
        }
        String summary = event.summary;
        String description = event.description;
        String location = event.location;
        String organizer = event.organizer;
        String status = event.status;
        DateTimeParcel startParcel = event.start;
        if (startParcel == null) {
            start = null;
        } else {
            start = new TaggedValue(startParcel.rawValue, 5);
        }
        DateTimeParcel endParcel = event.end;
        if (endParcel == null) {
            end = null;
        } else {
            end = new TaggedValue(endParcel.rawValue, 5);
        }
        return new DetailRecord(summary, description, location, organizer, status, start, end);
    }

    @Override
    public int getOrientation() {
        return ((BarcodeParcel) delegate).orientation;
    }

    @Override
    public Point[] getCornerPoints() {
        return ((BarcodeParcel) delegate).cornerPoints;
    }

    // Zigzag-encodes the value before writing it.
    public void writeSInt32Field(int fieldNumber, int value) throws EncodeException {
        ((OutputEncoder) delegate).writeUInt32(fieldNumber, (value + value) ^ (value >> 31));
    }

    @Override
    public BoxInfo getBoxInfo() {
        BoxInfoParcel parcel = ((BarcodeParcel) delegate).boxInfo;
        if (parcel == null) {
            return null;
        }
        return new BoxInfo(parcel.type, parcel.address, parcel.subject, parcel.body);
    }

    @Override
    public GeoInfo getGeoPoint() {
        GeoParcel parcel = ((BarcodeParcel) delegate).geoPoint;
        if (parcel != null) {
            return new GeoInfo(parcel.latitude, parcel.longitude);
        }
        return null;
    }

    /**
     * Built from the link parcel's text and target, whereas getUrl uses title and url.
     */
    @Override
    public LinkInfo getLink() {
        LinkParcel parcel = ((BarcodeParcel) delegate).link;
        if (parcel != null) {
            return new LinkInfo(parcel.text, parcel.target, false);
        }
        return null;
    }

    /**
     * Kind 2 only logs the downstream failure; every other kind treats delegate as a
     * DeferredSurface and tears it down along with the entries listed ahead of it.
     */
    @Override
    public void onFailure(Throwable error) {
        switch (kind) {
            case 2:
                LogUtil.error("SurfaceProcessorNode", "Downstream node failed to provide Surface.", error);
                return;
            default:
                DeferredSurface surface = (DeferredSurface) delegate;
                surface.close();
                SurfaceRegistry registry = surface.registry;
                // Entries are closed in snapshot order up to, but not including, the failed
                // surface, which was already closed above; entries after it stay open, and if the
                // surface is absent from the snapshot every entry is closed.
                ArrayList<DeferredSurface> snapshot = registry.snapshot();
                int size = snapshot.size();
                int index = 0;
                while (index < size) {
                    DeferredSurface other = snapshot.get(index);
                    index++;
                    if (other == surface) {
                        break;
                    }
                    other.close();
                }
                // Removal from the registry's entries happens under registry.lock, while the
                // closing loop above runs without it.
                synchronized (registry.lock) {
                    registry.entries.remove(surface);
                }
                return;
        }
    }

    /**
     * The CodeInfo constructor takes the encryption type first, then ssid and password.
     */
    @Override
    public CodeInfo getCodeInfo() {
        CodeInfoParcel parcel = ((BarcodeParcel) delegate).codeInfo;
        if (parcel != null) {
            String ssid = parcel.ssid;
            String password = parcel.password;
            int encryptionType = parcel.encryptionType;
            return new CodeInfo(encryptionType, ssid, password);
        }
        return null;
    }

    // Zigzag-encodes the value before writing it.
    public void writeSInt64Field(long value, int fieldNumber) throws EncodeException {
        ((OutputEncoder) delegate).writeUInt64((value + value) ^ (value >> 63), fieldNumber);
    }

    /**
     * Returns null without a details parcel; otherwise each array becomes a list with null
     * elements skipped, and a missing array becomes an empty list rather than null.
     */
    @Override
    public DetailRecord getDetails() {
        DetailRecord nameRecord;
        DetailsParcel details = ((BarcodeParcel) delegate).details;
        if (details != null) {
            NameParcel nameParcel = details.name;
            if (nameParcel == null) {
                nameRecord = null;
            } else {
                String formatted = nameParcel.formatted;
                String pronunciation = nameParcel.pronunciation;
                String prefix = nameParcel.prefix;
                String first = nameParcel.first;
                String middle = nameParcel.middle;
                String last = nameParcel.last;
                String suffix = nameParcel.suffix;
                nameRecord = new DetailRecord(formatted, pronunciation, prefix, first, middle, last, suffix);
            }
            String organization = details.organization;
            String title = details.title;
            PrimaryInfoParcel[] primaryParcels = details.primaryInfos;
            ArrayList primaryList = new ArrayList();
            if (primaryParcels != null) {
                for (int i = 0; i < primaryParcels.length; i++) {
                    PrimaryInfoParcel parcel = primaryParcels[i];
                    if (parcel != null) {
                        String value = parcel.value;
                        int type = parcel.type;
                        primaryList.add(new PrimaryInfo(value, type));
                    }
                }
            }
            BoxInfoParcel[] boxParcels = details.boxInfos;
            ArrayList boxList = new ArrayList();
            if (boxParcels != null) {
                for (int i = 0; i < boxParcels.length; i++) {
                    BoxInfoParcel parcel = boxParcels[i];
                    if (parcel != null) {
                        int type = parcel.type;
                        String address = parcel.address;
                        String subject = parcel.subject;
                        String body = parcel.body;
                        boxList.add(new BoxInfo(type, address, subject, body));
                    }
                }
            }
            String[] links = details.links;
            List linkList = new ArrayList();
            if (links != null) {
                // Arrays.asList gives a fixed-size list backed by the links array, so callers
                // cannot add to it, while the fallback empty ArrayList can grow.
                linkList = Arrays.asList(links);
            }
            AddressParcel[] addressParcels = details.addresses;
            ArrayList addressList = new ArrayList();
            if (addressParcels != null) {
                for (int i = 0; i < addressParcels.length; i++) {
                    AddressParcel parcel = addressParcels[i];
                    if (parcel != null) {
                        int type = parcel.type;
                        String[] lines = parcel.lines;
                        addressList.add(new AddressInfo(type, lines));
                    }
                }
            }
            return new DetailRecord(nameRecord, organization, title, primaryList, boxList, linkList, addressList);
        }
        return null;
    }

    public void writeBytesField(int fieldNumber, ProtoBytes bytes) throws EncodeException {
        ((OutputEncoder) delegate).writeBytes(fieldNumber, bytes);
    }

    public void writeInt32Field(int fieldNumber, int value) throws EncodeException {
        ((OutputEncoder) delegate).writeInt32(fieldNumber, value);
    }

    /**
     * Like writeFixed64Field, takes the value before the field number.
     */
    public void writeInt64Field(long value, int fieldNumber) throws EncodeException {
        ((OutputEncoder) delegate).writeUInt64(value, fieldNumber);
    }

    /**
     * A group has no length prefix: a start tag with wire type 3, the fields, then an end tag with
     * wire type 4 and the same number, so field 2 is framed by tags 19 and 20.
     */
    public void writeGroupField(int fieldNumber, Object message, MessageSchema schema) throws EncodeException {
        OutputEncoder encoder = (OutputEncoder) delegate;
        ProtoMessage protoMessage = (ProtoMessage) message;
        encoder.writeTag(fieldNumber, 3);
        schema.writeTo(protoMessage, encoder.wrapper);
        encoder.writeTag(fieldNumber, 4);
    }

    public void writeEnumField(int fieldNumber, int value) throws EncodeException {
        OutputEncoder encoder = (OutputEncoder) delegate;
        // Wire type 0 leaves the tag as fieldNumber << 3, for example 16 for field 2.
        encoder.writeVarint32(fieldNumber << 3);
        // Negative values are written as sign-extended 64-bit varints, as the protobuf format
        // requires for 32-bit ints, so -1 takes ten bytes; non-negative values use the shorter
        // 32-bit form.
        if (value >= 0) {
            encoder.writeVarint32(value);
        } else {
            encoder.writeVarint64(value);
        }
    }

    /**
     * Registers itself as the encoder's wrapper, which writeMessageField and writeGroupField pass
     * to schemas for nested writes.
     */
    public ChannelAdapter(OutputEncoder encoder) {
        this.kind = 11;
        this.delegate = encoder;
        encoder.wrapper = this;
    }

    /**
     * Kind 9 keeps only the request, which accept later writes into the binder parcel.
     */
    public ChannelAdapter(ApiHost host, RequestData request) {
        this.kind = 9;
        this.delegate = request;
    }

    public ChannelAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 0 with no delegate; it only registers a handler on the flutter/sensitivecontent channel
     * with the default codec.
     */
    public ChannelAdapter(ChannelMessenger messenger) {
        this.kind = 0;
        HandlerAdapter handler = new HandlerAdapter(4, this);
        new PlatformChannel(messenger, "flutter/sensitivecontent", ChannelCodecs.DEFAULT, null).setHandler(handler);
    }

    /**
     * Kind 8 starts with an empty SparseIntArray and kind 10 with a latch of count 1 for
     * onComplete, onError and handleValue; other kinds leave delegate null for the caller to set.
     */
    public ChannelAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8: {
                this.delegate = new SparseIntArray();
                return;
            }
            case 10: {
                this.delegate = new CountDownLatch(1);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Kind 2 forwards a surface output to the processor, kind 3 ignores the value, and every other
     * kind counts the latch down.
     */
    @Override
    public void handleValue(Object value) {
        switch (kind) {
            case 2: {
                SurfaceOutputItem item = (SurfaceOutputItem) value;
                // getClass() throws NullPointerException for a null item before any work is done.
                item.getClass();
                ProcessorHolder holder = (ProcessorHolder) delegate;
                SurfaceProcessor processor = holder.processor;
                // Once the processor is released the item is closed at once instead of being
                // submitted.
                if (processor.released.get()) {
                    item.close();
                } else {
                    processor.submit(new TaskRunnable(9, processor, item), new CloseRunnable(8, item));
                }
                return;
            }
            case 3:
                return;
            default:
                ((CountDownLatch) delegate).countDown();
                return;
        }
    }
}
