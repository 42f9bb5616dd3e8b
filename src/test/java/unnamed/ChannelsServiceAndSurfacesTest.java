/*
 * Robolectric tests that drive the text input, spell check and sensitive content channels through
 * an EngineMessenger. They also check a one-way remote call, a failing status binder,
 * cancellation, surface hand-off and deferred surface failure. Each send returns the reply as a
 * list. The assertions expect List.of(value) on success, a leading "error" entry on failure, an
 * empty list for an unknown method, and null when the handler never answers.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Parcel;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import io.flutter.plugin.editing.TextInputPlugin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChannelsServiceAndSurfacesTest {
    private final EngineMessenger messenger = new EngineMessenger();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final View view = new View(activity);
    private final TextInputPlugin plugin = new TextInputPlugin(view, new TextInputBridge(messenger));
    private final TaskSource task = new TaskSource();
    /**
     * Used as a task listener whose delegate is a CountDownLatch; count reads that latch, and 0
     * means it was released.
     */
    private final ChannelAdapter latch = new ChannelAdapter(10);

    private List<Object> send(String channel, String method, Object arguments) {
        return messenger.send(channel, new ChannelCall(method, arguments));
    }

    private List<Object> text(String method, Object arguments) {
        return send("flutter/textinput", "TextInput." + method, arguments);
    }

    private static long count(ChannelAdapter latch) {
        return ((CountDownLatch) latch.delegate).getCount();
    }

    @Test
    public void textInputChannel() throws Exception {
        activity.setContentView(view);
        InputMethodManager inputMethods = activity.getSystemService(InputMethodManager.class);
        // show and hide are checked through the shadow input method manager's soft input
        // visibility.
        text("show", null);
        assertTrue(shadowOf(inputMethods).isSoftInputVisible());
        text("hide", null);
        assertFalse(shadowOf(inputMethods).isSoftInputVisible());
        // Client id 3 with text type and an autofill id; afterwards the plugin targets the
        // framework client.
        text("setClient", new JSONArray("[3,{inputType:{name:'TextInputType.text'},autofill:{uniqueIdentifier:'id'}}]"));
        assertEquals(TargetType.FRAMEWORK_CLIENT, plugin.inputTarget.type);
        // selectionExtent 2 arrives as selectionEnd, the EditingState field it maps to.
        text("setEditingState", new JSONObject("{text:'hi',selectionBase:1,selectionExtent:2,composingBase:-1,composingExtent:-1}"));
        assertEquals(2, plugin.editable.state.selectionEnd);
        // A column-major matrix that scales x by 2 and translates by (10, 30) maps the 100 by 20
        // box to x from 10 to 210 and y from 30 to 50. That matches the expected Rect at the
        // test's display density.
        text("setEditableSizeAndTransform", new JSONObject("{width:100,height:20,transform:[2,0,0,0,0,1,0,0,0,0,1,0,10,30,0,1]}"));
        assertEquals(new Rect(10, 30, 210, 50), plugin.lastClientRect);
        // clearClient is expected to reset the target to NO_TARGET and drop the plugin's autofill.
        text("clearClient", null);
        assertEquals(TargetType.NO_TARGET, plugin.inputTarget.type);
        assertNull(plugin.autofill);
        // 'TextInputType.other' names no InputKind, so parsing throws NoSuchFieldException and the
        // reply starts with "error".
        assertEquals("error", text("setClient", new JSONArray("[3,{inputType:{name:'TextInputType.other'}}]")).get(0));
        // An unrecognised method gets a not-implemented answer, which the messenger returns as an
        // empty list.
        assertEquals(List.of(), text("unknown", null));
    }

    @Test
    public void spellCheck() {
        new SpellCheckPlugin(new SpellCheckBridge(messenger));
        // 'helo' at indices 0 to 4 gets the single suggestion 'hello'; 'world' is spelled
        // correctly and yields no entry.
        assertEquals(List.of(List.of(Map.of("startIndex", 0, "endIndex", 4, "suggestions", List.of("hello")))),
                send("flutter/spellcheck", "SpellCheck.initiateSpellCheck", new ArrayList<>(List.of("en-US", "helo world"))));
        // The unusable locale 'xx' is expected to fail with an error reply rather than an empty
        // result.
        assertEquals("error", send("flutter/spellcheck", "SpellCheck.initiateSpellCheck", new ArrayList<>(List.of("xx", "a"))).get(0));
    }

    @Test
    public void sensitiveContent() {
        ChannelAdapter channel = new ChannelAdapter(messenger);
        String name = "flutter/sensitivecontent";
        // Before the delegate is set there is no activity, so the call gets no answer at all and
        // send returns null.
        assertNull(send(name, "SensitiveContent.getContentSensitivity", 9));
        // The view gets id 9 and becomes the content view, so findViewById in both calls finds it.
        view.setId(9);
        activity.setContentView(view);
        channel.delegate = activity;
        send(name, "SensitiveContent.setContentSensitivity", new ArrayList<>(List.of(9, View.CONTENT_SENSITIVITY_SENSITIVE)));
        assertEquals(List.of(View.CONTENT_SENSITIVITY_SENSITIVE), send(name, "SensitiveContent.getContentSensitivity", 9));
    }

    @Test
    public void remoteCallCompletesTheTask() {
        PlayServicesStub service = new PlayServicesStub();
        // accept sends 'ping' to the stub and completes the task. The latch is added afterwards,
        // so TaskSource runs it at once, which brings its count to 0.
        new ChannelAdapter(new ApiHost(), new RequestData("ping")).accept(new ServiceClient(new ServiceProxy(service, PlayServicesStub.DESCRIPTOR)), task);
        task.addOnSuccessListener(latch);
        assertEquals("ping", service.lastRequest);
        assertEquals(0, count(latch));
    }

    @Test
    public void failureStatusOrCancelReleasesTheLatch() throws Exception {
        Parcel status = Parcel.obtain();
        // Status 13 is nonzero, so StatusCallback sets an exception. The parcel is rewound to
        // position 0 so onTransact reads the int back, and transact on a local Binder calls
        // onTransact directly.
        status.writeInt(13);
        status.setDataPosition(0);
        new StatusCallback(task, 0).transact(1, status, null, 0);
        // Both failure listeners are added after completion, so each runs immediately with the
        // stored "Status 13" exception.
        task.addOnFailureListener(error -> assertEquals("Status 13", error.getMessage()));
        task.addOnFailureListener(latch);
        assertEquals(0, count(latch));
        ChannelAdapter cancelled = new ChannelAdapter(10);
        // onComplete on a fresh latch adapter is expected to release its latch as well.
        cancelled.onComplete();
        assertEquals(0, count(cancelled));
    }

    @Test
    public void surfacesToTheProcessor() throws Exception {
        SurfaceProcessor processor = new SurfaceProcessor();
        ChannelAdapter callback = new ChannelAdapter(2, new ProcessorHolder(processor));
        SurfaceOutputItem live = new SurfaceOutputItem();
        // live arrives before release and is kept, while late arrives after release and is closed
        // instead of being kept.
        callback.handleValue(live);
        processor.release();
        SurfaceOutputItem late = new SurfaceOutputItem();
        callback.handleValue(late);
        assertEquals(List.of(live), processor.outputs);
        assertTrue(late.closed);
        // A failure is expected to be reported in the log under the SurfaceProcessorNode tag,
        // which ShadowLog captures.
        callback.onFailure(new IllegalStateException());
        assertEquals("Downstream node failed to provide Surface.", ShadowLog.getLogsForTag("SurfaceProcessorNode").get(0).msg);
    }

    @Test
    public void failedDeferredSurfaceClosesEarlierOnes() {
        SurfaceRegistry registry = new SurfaceRegistry();
        DeferredSurface before = new DeferredSurface(registry);
        DeferredSurface failed = new DeferredSurface(registry);
        DeferredSurface after = new DeferredSurface(registry);
        // The failing surface is expected to close itself and the surface registered before it,
        // and to leave the later one open. It also removes itself from the registry, and snapshot
        // keeps insertion order.
        new ChannelAdapter(6, failed).onFailure(new IllegalStateException());
        assertTrue(before.closed && failed.closed && !after.closed);
        assertEquals(List.of(before, after), registry.snapshot());
    }
}
