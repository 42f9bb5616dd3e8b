/*
 * Choice of message codec for a channel: the default one or JSON.
 */
package unnamed;

public enum ChannelCodecs {
    DEFAULT,
    JSON
}
