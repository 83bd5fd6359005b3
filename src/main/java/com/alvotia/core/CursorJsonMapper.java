package com.alvotia.core;

import android.database.Cursor;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class CursorJsonMapper extends EventStore {
    @SuppressWarnings("WeakerAccess")
    public static class CursorJsonMapperBuilder extends EventStoreBuilder {
        @Override
        public CursorJsonMapper build() {
            return new CursorJsonMapper(this);
        }
    }

    private CursorJsonMapper(@NonNull CursorJsonMapperBuilder j) {
        super(j);
    }

    @Override
    public String serializeValues(@NonNull JSONObject values) throws Exception {
        return StringCipher.encryptWithRandomKey(values.toString());
    }

    @Override
    public String readColumnString(int columnIndex, @NonNull Cursor cursor) throws Exception {
        final String encryptedText = columnIndex > -1 ? cursor.getString(columnIndex) : null;
        return encryptedText != null ? StringCipher.decryptBase64String(encryptedText) : null;
    }
}
