/*
 * Registers a CallHandler for the calls that arrive on a named channel.
 */
package unnamed;

public interface ChannelMessenger {
    void setHandler(String channel, CallHandler handler);
}
