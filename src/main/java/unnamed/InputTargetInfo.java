/*
 * Immutable pair of target type and id that names the current text input target.
 */
package unnamed;

public final class InputTargetInfo {
    public final TargetType type;
    public final int id;

    public InputTargetInfo(TargetType type, int id) {
        this.type = type;
        this.id = id;
    }
}
