package com.ixtelin.androidsdk.core.datahandler.databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Base of the SDK's plugin databases: an open helper with an update-or-insert helper.
 */
public abstract class IxtelinBaseSQLiteWrapper extends SQLiteOpenHelper {

    public IxtelinBaseSQLiteWrapper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Updates the rows that whereClause matches, and inserts values when none did. Failures are
     * swallowed.
     */
    protected synchronized void upsertDataToTableInDatabase(String table, ContentValues values, String whereClause, String[] whereArgs) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            int updated = db.update(table, values, whereClause, whereArgs);
            if (updated == 0)
                db.insert(table, null, values);
        } catch (SQLiteException | IllegalStateException ignored) {
        }
    }
}
