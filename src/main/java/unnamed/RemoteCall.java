/*
 * Single-method operation that takes a client object and a source object.
 */
package unnamed;

public interface RemoteCall {
    void accept(Object client, Object source);
}
