// Stand-in for the Flutter engine's messenger: the framework side sends a call on a channel and gets the reply back.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EngineMessenger implements ChannelMessenger {
    private final Map<String, CallHandler> handlers = new HashMap<>();
    private List<Object> reply;

    @Override
    public void setHandler(String channel, CallHandler handler) {
        handlers.put(channel, handler);
    }

    /** The reply: [result] for success, [code, message, details] for an error, [] for not implemented, null for none. */
    public List<Object> send(String channel, ChannelCall call) {
        reply = null;
        handlers.get(channel).handleMethodCall(call, new CallResult() {
            public void success(Object result) {
                reply = Arrays.asList(result);
            }

            public void error(String code, String message, Object details) {
                reply = Arrays.asList(code, message, details);
            }

            public void notImplemented() {
                reply = new ArrayList<>();
            }
        });
        return reply;
    }
}
