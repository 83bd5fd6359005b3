package com.google.firebase.firestore;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Stand-in (firebase-firestore is not served): a document of the in-memory store as read at one moment
 * (no fields when it does not exist). As in Firestore, get(field, type) hands a nested map over as an
 * object of the given type, field by field under the same names.
 */
public class DocumentSnapshot {
    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public <T> T get(String field, Class<T> valueType) {
        Object value = data == null ? null : data.get(field);
        if (value == null || valueType.isInstance(value)) {
            return valueType.cast(value);
        }
        if (!(value instanceof Map)) {
            throw new RuntimeException("Could not deserialize " + path + "/" + field + " to " + valueType.getName());
        }
        try {
            T object = valueType.getDeclaredConstructor().newInstance();
            for (Field f : valueType.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || !((Map<?, ?>) value).containsKey(f.getName())) {
                    continue;
                }
                f.setAccessible(true);
                f.set(object, ((Map<?, ?>) value).get(f.getName()));
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize " + path + "/" + field + " to " + valueType.getName(), e);
        }
    }
}
