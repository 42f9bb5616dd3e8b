/*
 * Registers a handler on the flutter/spellcheck channel with the default codec; the handler field
 * stays null until assigned.
 */
package unnamed;

public final class SpellCheckBridge {
    public SpellCheckHandler handler;

    public SpellCheckBridge(ChannelMessenger messenger) {
        new PlatformChannel(messenger, "flutter/spellcheck", ChannelCodecs.DEFAULT, null).setHandler(new ChannelAdapter(1, this));
    }
}
