/*
 * Holds VERIFIER, a shared object that compares equal only to itself.
 */
package unnamed;

public final class ProtoEnums {
    public static final Object VERIFIER = new Object();
}
