/*
 * Message type with a presence bit field plus mode, version and threshold values, threshold
 * starting at 100. Its static block registers a shared default instance with GeneratedProto at
 * class initialization, and dispatch serves that instance, new instances and builders.
 */
package unnamed;

public final class SensitiveContentSettings extends GeneratedProto implements MessageView {
    private static final SensitiveContentSettings DEFAULT_INSTANCE = new SensitiveContentSettings();
    private int bitField;
    private int mode;
    private int version;
    private int threshold = 100;

    static {
        GeneratedProto.registerDefault(SensitiveContentSettings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int op, GeneratedProto arg) {
        // op is reduced by one before matching: op 1 returns byte 1, op 3 the message info, op 4 a
        // new instance, op 5 a builder, op 6 the default; any other op gives null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                return new MessageInfoData(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoEnums.VERIFIER, "", ""});
            }
            case 3: {
                return new SensitiveContentSettings();
            }
            case 4:
                return new ProtoBuilder(27, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
