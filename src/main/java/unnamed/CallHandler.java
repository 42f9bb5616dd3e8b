/*
 * Receives a channel method call and answers it through the given CallResult.
 */
package unnamed;

public interface CallHandler {
    void handleMethodCall(ChannelCall call, CallResult result);
}
