package unnamed;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;

import io.flutter.plugin.editing.TextInputPlugin;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: does the hosts' part (engine, detector, remote service, renderer) and prints each input and result. */
@RunWith(RobolectricTestRunner.class)
public class AppExample {
    private final EngineMessenger messenger = new EngineMessenger();

    @Test
    public void run() throws Exception {
        // The Flutter engine: an Activity with the Flutter view, the messenger, the channels and their plugins.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View flutterView = new View(activity);
        flutterView.setId(7);
        activity.setContentView(flutterView);
        new TextInputPlugin(flutterView, new TextInputBridge(messenger));
        new SpellCheckPlugin(new SpellCheckBridge(messenger));
        new ChannelAdapter(messenger).delegate = activity;
        text("TextInput.setClient", new JSONArray("[1,{inputType:{name:'TextInputType.text'},autofill:{uniqueIdentifier:'name'}}]"));
        text("TextInput.setEditingState", new JSONObject("{text:'hi',selectionBase:2,selectionExtent:2,composingBase:-1,composingExtent:-1}"));
        text("TextInput.show", null);
        text("TextInput.setEditableSizeAndTransform", new JSONObject("{width:100,height:20,transform:[1,0,0,0,0,1,0,0,0,0,1,0,10,30,0,1]}"));
        text("TextInput.requestAutofill", null);
        text("TextInput.hide", null);
        text("TextInput.clearClient", null);
        text("TextInput.unknown", null);
        send("flutter/spellcheck", "SpellCheck.initiateSpellCheck", new ArrayList<>(List.of("en-US", "hello wrld")));
        send("flutter/sensitivecontent", "SensitiveContent.setContentSensitivity", new ArrayList<>(List.of(7, View.CONTENT_SENSITIVITY_SENSITIVE)));
        send("flutter/sensitivecontent", "SensitiveContent.getContentSensitivity", 7);

        // The barcode detector hands in what it found.
        BarcodeParcel parcel = new BarcodeParcel();
        parcel.rawValue = "WIFI:S:home;P:secret;;";
        parcel.cornerPoints = new Point[] {new Point(3, 4), new Point(50, 2), new Point(52, 40), new Point(1, 44)};
        parcel.codeInfo = new CodeInfoParcel();
        parcel.codeInfo.ssid = "home";
        parcel.codeInfo.password = "secret";
        BarcodeSource barcode = new ChannelAdapter(5, parcel);
        System.out.println("barcode " + parcel.rawValue + " -> bounds " + barcode.getBounds() + ", wifi " + barcode.getCodeInfo().ssid + "/" + barcode.getCodeInfo().password + ", url " + barcode.getUrl());

        // The remote service answers; a latch waits on the task.
        PlayServicesStub service = new PlayServicesStub();
        TaskSource task = new TaskSource();
        ChannelAdapter latch = new ChannelAdapter(10);
        task.addOnSuccessListener(latch);
        task.addOnSuccessListener(value -> System.out.println("remote call \"ping\" -> status " + value + ", service read " + service.lastRequest));
        new ChannelAdapter(new ApiHost(), new RequestData("ping")).accept(new ServiceClient(new ServiceProxy(service, PlayServicesStub.DESCRIPTOR)), task);
        System.out.println("latch left " + latch.delegate);

        // The camera's renderer takes output surfaces; a deferred surface fails.
        SurfaceProcessor processor = new SurfaceProcessor();
        ChannelAdapter surfaceCallback = new ChannelAdapter(2, new ProcessorHolder(processor));
        SurfaceOutputItem output = new SurfaceOutputItem();
        surfaceCallback.handleValue(output);
        processor.release();
        SurfaceOutputItem late = new SurfaceOutputItem();
        surfaceCallback.handleValue(late);
        surfaceCallback.onFailure(new IllegalStateException("no surface"));
        System.out.println("surface to live processor -> kept " + processor.outputs.contains(output) + "; to released one -> closed " + late.closed);
        SurfaceRegistry registry = new SurfaceRegistry();
        DeferredSurface before = new DeferredSurface(registry);
        DeferredSurface failed = new DeferredSurface(registry);
        DeferredSurface after = new DeferredSurface(registry);
        new ChannelAdapter(6, failed).onFailure(new IllegalStateException("failed"));
        System.out.println("deferred surface failed -> closed before/it/after " + before.closed + "/" + failed.closed + "/" + after.closed + ", registry keeps " + registry.entries.size());

        // Protobuf encoding.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        OutputEncoder encoder = new OutputEncoder(bytes);
        ChannelAdapter writer = new ChannelAdapter(encoder);
        writer.writeInt32Field(1, 150);
        writer.writeSInt32Field(2, -2);
        writer.writeFixed64Field(1L, 3);
        GeneratedProto settings = (GeneratedProto) new SensitiveContentSettings().dispatch(6, null);
        writer.writeMessageSetItem(4, settings.dispatch(4, null));
        encoder.flush();
        System.out.print("int32 1=150, sint32 2=-2, fixed64 3=1, settings as message-set item 4 ->");
        for (byte b : bytes.toByteArray()) {
            System.out.printf(" %02x", b);
        }
        System.out.println("\nsettings -> initialized " + settings.dispatch(1, null) + ", info " + settings.dispatch(3, null) + ", builder " + settings.dispatch(5, null));
    }

    private void text(String method, Object arguments) {
        send("flutter/textinput", method, arguments);
    }

    private void send(String channel, String method, Object arguments) {
        System.out.println(channel + " " + method + " " + arguments + " -> " + messenger.send(channel, new ChannelCall(method, arguments)));
    }
}
