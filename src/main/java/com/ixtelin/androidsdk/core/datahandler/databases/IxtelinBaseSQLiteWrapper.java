package com.ixtelin.androidsdk.core.datahandler.databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Base of the SDK's plugin databases: an open helper whose tables are created from the
 * statements a plugin gives, with an update-or-insert helper.
 */
public class IxtelinBaseSQLiteWrapper extends SQLiteOpenHelper {

    private final String[] createStatements;

    public IxtelinBaseSQLiteWrapper(Context context, String name, int version, String[] createStatements) {
        super(context, name, null, version);
        this.createStatements = createStatements;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (createStatements != null) {
            for (String sql : createStatements)
                db.execSQL(sql);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Updates the rows that whereClause matches, and inserts values when none did.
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
