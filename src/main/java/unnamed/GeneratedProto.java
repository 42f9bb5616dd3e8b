/*
 * Base for message classes that register one default instance per class. computeSerializedSize
 * asks SchemaRegistry for the class's schema, which is built from that default, and lets that
 * schema size this message. registerDefault must have run for a class before its size is computed,
 * or the schema lookup fails.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Base of generated messages; dispatch(op, arg) answers the operation op - 1 names. */
public abstract class GeneratedProto implements ProtoMessage {
    private static final Map<Class<?>, GeneratedProto> DEFAULTS = new ConcurrentHashMap<>();

    public static void registerDefault(Class<?> type, GeneratedProto instance) {
        DEFAULTS.put(type, instance);
    }

    static GeneratedProto defaultInstance(Class<?> type) {
        return DEFAULTS.get(type);
    }

    public abstract Object dispatch(int op, GeneratedProto arg);

    public int computeSerializedSize() {
        return serializedSize(SchemaRegistry.INSTANCE.schemaFor(getClass()));
    }

    @Override
    public int serializedSize(MessageSchema schema) {
        return schema.serializedSize(this);
    }
}
