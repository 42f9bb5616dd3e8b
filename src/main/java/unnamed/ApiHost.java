/*
 * Empty type that holds no state and has no behavior.
 */
package unnamed;

public final class ApiHost {
}
