package unnamed;

/** A Wi-Fi network. */
public final class CodeInfoParcel {
    public String ssid;
    public String password;
    public int encryptionType;
}
