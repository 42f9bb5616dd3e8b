/*
 * Registers a handler on the flutter/textinput channel using the JSON codec; the handler field
 * stays null until assigned.
 */
package unnamed;

public final class TextInputBridge {
    public HandlerAdapter handler;

    public TextInputBridge(ChannelMessenger messenger) {
        new PlatformChannel(messenger, "flutter/textinput", ChannelCodecs.JSON, null).setHandler(new ChannelAdapter(0, this));
    }
}
