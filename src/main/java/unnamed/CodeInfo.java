/*
 * Immutable counterpart of CodeInfoParcel; the constructor takes encryptionType first, ahead of
 * the SSID and password.
 */
package unnamed;

public final class CodeInfo {
    public final int encryptionType;
    public final String ssid;
    public final String password;

    public CodeInfo(int encryptionType, String ssid, String password) {
        this.encryptionType = encryptionType;
        this.ssid = ssid;
        this.password = password;
    }
}
