/*
 * Provides an in-memory UserPrefs backed by one map from key to boxed value. Writes store the
 * value under its key and replace any earlier value of any type. Reads look up the key and cast to
 * the requested type, falling back to null or the given default when the key is absent. Because
 * writes never store null, a missing entry is the only way a read returns the fallback.
 */
package in.porter.kmputils.instrumentation.test.userprefs;

import app.prefs5.UserPrefs;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class FakeUserPrefs implements UserPrefs {

    /**
     * Public and mutable, so callers can inspect or seed entries directly. LinkedHashMap keeps
     * keys in first-insertion order.
     */
    @NotNull
    public final Map<String, Object> entries = new LinkedHashMap<>();

    @Override
    public void clear() {
        entries.clear();
    }

    @Override
    public boolean readBoolean(@NotNull String key, boolean defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object obj = entries.get(key);
        // The stored value is cast without a type check. For example, after writeInt("k", 1),
        // readBoolean("k", false) throws ClassCastException instead of returning false.
        return obj != null ? (Boolean) obj : defValue;
    }

    @Nullable
    @Override
    public Float readFloat(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object obj = entries.get(key);
        // Returns null only when the key is absent. A value stored by writeInt or writeLong is not
        // converted and throws on the cast.
        return obj != null ? (Float) obj : null;
    }

    @Override
    public int readInt(@NotNull String key, int defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object obj = entries.get(key);
        return obj != null ? (Integer) obj : defValue;
    }

    @Nullable
    @Override
    public Long readLong(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object obj = entries.get(key);
        return obj != null ? (Long) obj : null;
    }

    @Override
    public long readLong(@NotNull String key, long defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object obj = entries.get(key);
        // Boxing keeps the exact type: writeInt("k", 5) stores an Integer, so readLong("k", 0)
        // throws ClassCastException rather than returning 5.
        return obj != null ? (Long) obj : defValue;
    }

    @Nullable
    @Override
    public String readString(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object obj = entries.get(key);
        return obj != null ? (String) obj : null;
    }

    @NotNull
    @Override
    public String readString(@NotNull String key, @NotNull String defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defValue, "defValue");
        Object obj = entries.get(key);
        return obj != null ? (String) obj : defValue;
    }

    @Override
    public void remove(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Removing an absent key does nothing. A later read then returns its default or null.
        entries.remove(key);
    }

    @Override
    public void writeBoolean(@NotNull String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The primitive is autoboxed, so the map never holds null from a write.
        entries.put(key, value);
    }

    @Override
    public void writeFloat(@NotNull String key, float value) {
        Intrinsics.checkNotNullParameter(key, "key");
        entries.put(key, value);
    }

    @Override
    public void writeInt(@NotNull String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        entries.put(key, value);
    }

    @Override
    public void writeLong(@NotNull String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        entries.put(key, value);
    }

    @Override
    public void writeString(@NotNull String key, @NotNull String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        entries.put(key, value);
    }
}
