package com.alvotia.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's component roots by type and key: ServiceLocator2 keeps its ServiceLocator and
 * ServiceLocator3 its ComponentProvider under the empty key, and both fall back to a logging proxy
 * while none is there.
 */
public class ServiceRegistry {
    private static final ConcurrentHashMap<String, Object> roots = new ConcurrentHashMap<>();

    public static <T> void register(Class<T> type, String key, T root) {
        roots.put(type.getName() + key, root);
    }

    public static <T> T get(Class<T> type, String key) {
        return type.cast(roots.get(type.getName() + key));
    }

    public static void clear(Class<?> type, String key) {
        roots.remove(type.getName() + key);
    }
}
