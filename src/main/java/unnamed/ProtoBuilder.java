/*
 * Builder type whose constructor takes a kind and a default instance.
 */
package unnamed;

public final class ProtoBuilder {
    public ProtoBuilder(int kind, Object defaultInstance) {
    }
}
