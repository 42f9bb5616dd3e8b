/*
 * Caches one MessageSchema per message class. On first request it builds the schema by calling
 * dispatch(3, null) on the class's registered default instance; computeIfAbsent runs that build
 * once per class.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    private final Map<Class<?>, MessageSchema> schemas = new ConcurrentHashMap<>();

    public MessageSchema schemaFor(Class<?> type) {
        return schemas.computeIfAbsent(type, key -> (MessageSchema) GeneratedProto.defaultInstance(key).dispatch(3, null));
    }
}
