/*
 * Runs each path once under Robolectric and prints each input beside its result. The paths are
 * text input, spell check and sensitive content calls sent through one EngineMessenger; a barcode
 * parcel read back as a BarcodeSource; a one-way remote call completing a task; surfaces handed to
 * a processor; a failing deferred surface; and a fixed64 field plus a message-set item written to
 * bytes.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;

import io.flutter.plugin.editing.TextInputPlugin;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: plays the hosts and prints each input with its result. */
@RunWith(RobolectricTestRunner.class)
public class AppExample {
    private final EngineMessenger messenger = new EngineMessenger();

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View flutterView = new View(activity);
        // Id 7 is the id both sensitive content calls pass to findViewById, so the content view
        // must carry it.
        flutterView.setId(7);
        activity.setContentView(flutterView);
        // Constructing each bridge registers its handler on the shared messenger under its channel
        // name, which is how send reaches them.
        new TextInputPlugin(flutterView, new TextInputBridge(messenger));
        new SpellCheckPlugin(new SpellCheckBridge(messenger));
        new ChannelAdapter(messenger).delegate = activity;
        // setClient takes client id 1 and a configuration; org.json accepts the unquoted keys and
        // single-quoted strings used here.
        send("flutter/textinput", "TextInput.setClient", new JSONArray("[1,{inputType:{name:'TextInputType.text'},autofill:{uniqueIdentifier:'name'}}]"));
        send("flutter/textinput", "TextInput.clearClient", null);
        send("flutter/spellcheck", "SpellCheck.initiateSpellCheck", new ArrayList<>(List.of("en-US", "hello wrld")));
        send("flutter/sensitivecontent", "SensitiveContent.setContentSensitivity", new ArrayList<>(List.of(7, View.CONTENT_SENSITIVITY_SENSITIVE)));
        send("flutter/sensitivecontent", "SensitiveContent.getContentSensitivity", 7);

        BarcodeParcel parcel = new BarcodeParcel();
        // The corners span x from 3 to 52 and y from 2 to 40, and codeInfo is the one typed
        // payload set.
        parcel.cornerPoints = new Point[] {new Point(3, 4), new Point(50, 2), new Point(52, 40)};
        parcel.codeInfo = new CodeInfoParcel();
        parcel.codeInfo.ssid = "home";
        BarcodeSource barcode = new ChannelAdapter(5, parcel);
        System.out.println("barcode with Wi-Fi home -> bounds " + barcode.getBounds() + ", ssid " + barcode.getCodeInfo().ssid);

        PlayServicesStub service = new PlayServicesStub();
        TaskSource task = new TaskSource();
        ChannelAdapter latch = new ChannelAdapter(10);
        // The latch is added before accept, so TaskSource queues it and runs it when the remote
        // call completes the task.
        task.addOnSuccessListener(latch);
        new ChannelAdapter(new ApiHost(), new RequestData("ping")).accept(new ServiceClient(new ServiceProxy(service, PlayServicesStub.DESCRIPTOR)), task);
        System.out.println("remote call ping -> service read " + service.lastRequest + ", latch " + latch.delegate);

        SurfaceProcessor processor = new SurfaceProcessor();
        ChannelAdapter surfaces = new ChannelAdapter(2, new ProcessorHolder(processor));
        // The item arrives before release, the order under which the processor keeps it; the test
        // checks that a later item is closed instead.
        surfaces.handleValue(new SurfaceOutputItem());
        processor.release();
        SurfaceRegistry registry = new SurfaceRegistry();
        DeferredSurface before = new DeferredSurface(registry);
        // Only before was registered ahead of the failing surface. Per the test, before is closed
        // and the failing one removed, leaving one registry entry.
        new ChannelAdapter(6, new DeferredSurface(registry)).onFailure(new IllegalStateException());
        System.out.println("surfaces -> processor kept " + processor.outputs.size() + "; deferred failed -> closed the one before " + before.closed + ", registry " + registry.entries.size());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        OutputEncoder encoder = new OutputEncoder(bytes);
        ChannelAdapter writer = new ChannelAdapter(encoder);
        writer.writeFixed64Field(1L, 2);
        writer.writeMessageSetItem(3, new SensitiveContentSettings().dispatch(6, null));
        // CodedOutputStream buffers its writes, so flush must come before toByteArray or the
        // printed array may lack bytes.
        encoder.flush();
        System.out.println("fixed64 2=1, settings as message-set item 3 -> " + Arrays.toString(bytes.toByteArray()));
    }

    private void send(String channel, String method, Object arguments) {
        System.out.println(channel + " " + method + " " + arguments + " -> " + messenger.send(channel, new ChannelCall(method, arguments)));
    }
}
