/*
 * Keeps one process-wide object per class in a static map keyed by the class's canonical name.
 * getInstance returns null for a class that was never put and casts to the caller's type without a
 * check, so a wrong type fails only where the caller uses the result.
 */
package com.alvotia.core;

import java.util.HashMap;

public class InstanceRegistry {
    private static final HashMap<String, Object> instances = new HashMap<>();

    public static <T extends RegistryEntry> T getInstance(Class<?> cls) {
        return (T) instances.get(cls.getCanonicalName());
    }

    public static void putInstance(Class<?> cls, Object obj) {
        instances.put(cls.getCanonicalName(), obj);
    }

    public static void clearInstances() {
        instances.clear();
    }
}
