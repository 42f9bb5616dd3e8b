/*
 * Checked exception that wraps the IOException which stopped an encoding write.
 */
package unnamed;

import java.io.IOException;

public final class EncodeException extends Exception {
    public EncodeException(IOException cause) {
        super(cause);
    }
}
