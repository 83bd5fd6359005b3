package com.alvotia.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's component roots by key: ServiceLocator2 and ServiceLocator3 keep their root under the
 * empty key and fall back to a logging proxy while none is there.
 */
public class ServiceRegistry {
    private static final ConcurrentHashMap<String, Object> roots = new ConcurrentHashMap<>();

    public static void register(String key, Object root) {
        roots.put(key, root);
    }

    public static void put(String key, Object root) {
        roots.put(key, root);
    }

    public static Object get(String key) {
        return roots.get(key);
    }

    public static void clear(String key) {
        roots.remove(key);
    }
}
