/*
 * Binds a channel name to a ChannelMessenger, so that setHandler registers a CallHandler for calls
 * on that name.
 */
package unnamed;

public final class PlatformChannel {
    private final ChannelMessenger messenger;
    private final String name;

    public PlatformChannel(ChannelMessenger messenger, String name, ChannelCodecs codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setHandler(CallHandler handler) {
        messenger.setHandler(name, handler);
    }
}
