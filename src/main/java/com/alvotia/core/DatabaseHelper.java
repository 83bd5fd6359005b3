/*
 * Wraps SQLiteOpenHelper so callers work through a single stored SQLiteDatabase. open obtains it
 * with retries, and the create, upgrade and downgrade callbacks store it and forward to a
 * StatusListener2 set beforehand. Most data methods check the stored database and return null or
 * -1, or do nothing, when it is absent. getFileSize and countRows use it directly, so open must
 * come first. Transactions run in the order beginTransaction, markSuccessful, endTransaction;
 * ending without marking rolls the work back.
 */
package com.alvotia.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;

import java.io.File;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final int VERSION = 5;
    private static final String TAG = LogTags.forClass(DatabaseHelper.class);
    private StatusListener2 listener;
    private SQLiteDatabase database;
    /**
     * This is the version given to the constructor and passed to the superclass, and getVersion
     * reports it.
     */
    private final int version;

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.version = version;
    }

    public long getFileSize() {
        // Reads the size on disk of the file behind the stored database, and needs open to have
        // run.
        return new File(this.database.getPath()).length();
    }

    public SQLiteDatabase getDatabase() {
        return this.database;
    }

    /**
     * Set this before open, because getWritableDatabase calls the create, upgrade and downgrade
     * callbacks, and only a listener that is already set receives them.
     */
    public void setListener(StatusListener2 listener) {
        this.listener = listener;
    }

    public Cursor query(String table) {
        // Reads all columns with no filter, grouping, order or limit.
        return query(table, null, null, null, null, null, null, null);
    }

    public boolean isOpen() {
        SQLiteDatabase database = this.database;
        // True only when a database is stored and still open, so it is false after closeDatabase.
        return (database == null || !database.isOpen()) ? false : true;
    }

    public void markSuccessful() {
        SQLiteDatabase database = this.database;
        if (database != null) {
            database.setTransactionSuccessful();
        }
    }

    public int getVersion() {
        return this.version;
    }

    public void execute(String query) {
        SQLiteDatabase database = this.database;
        if (database != null) {
            database.execSQL(query);
        }
    }

    public DatabaseHelper open() {
        // Retries opening the writable database, rethrowing after the last attempt
        for (int attempt = 0; attempt <= 5; attempt++) {
            try {
                this.database = getWritableDatabase();
                break;
            } catch (SQLiteException e) {
                if (attempt == 5) {
                    throw e;
                }
                SystemClock.sleep(100L);
            }
        }
        return this;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public String getDatabaseName() {
        return super.getDatabaseName();
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase database) {
        // The framework calls this before getWritableDatabase returns, so the database is stored
        // first; the listener can then run statements through this helper's execute or insert
        // while tables are created.
        this.database = database;
        StatusListener2 listener = this.listener;
        if (listener != null) {
            listener.onStarted(this);
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Overriding this replaces the framework default, which throws on a downgrade, so the
        // listener's onProgress gets the old and new versions instead.
        this.database = database;
        StatusListener2 listener = this.listener;
        if (listener != null) {
            listener.onProgress(this, oldVersion, newVersion);
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // An upgrade reaches the listener as onFinished, for example with oldVersion 4 and
        // newVersion 5.
        this.database = database;
        StatusListener2 listener = this.listener;
        if (listener != null) {
            listener.onFinished(this, oldVersion, newVersion);
        }
    }

    public Cursor rawQuery(String query) {
        return rawQuery(query, (String[]) null);
    }

    public long countRows(String table) {
        // Counts rows through DatabaseUtils on the stored database, and needs open first.
        return DatabaseUtils.queryNumEntries(this.database, table);
    }

    public Cursor rawQuery(String query, String[] params) {
        SQLiteDatabase database = this.database;
        if (database != null) {
            return database.rawQuery(query, params);
        }
        return null;
    }

    public void endTransaction() {
        SQLiteDatabase database = this.database;
        if (database != null) {
            // SQLite commits the transaction only if markSuccessful was called after
            // beginTransaction; otherwise it rolls back.
            database.endTransaction();
        }
    }

    public void closeDatabase() {
        SQLiteDatabase database = this.database;
        if (database != null) {
            database.close();
        }
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        SQLiteDatabase database = this.database;
        if (database != null) {
            return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
        }
        return null;
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        return query(table, columns, selection, selectionArgs, groupBy, having, orderBy, null);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        SQLiteDatabase database = this.database;
        if (database != null) {
            return database.delete(table, whereClause, whereArgs);
        }
        // -1 tells a missing database apart from a delete that removed zero rows.
        return -1;
    }

    public void deleteAll(String table) {
        // A null where clause makes SQLite delete every row in the table.
        delete(table, null, null);
    }

    public void beginTransaction() {
        SQLiteDatabase database = this.database;
        if (database != null) {
            database.beginTransaction();
        }
    }

    public long insert(String table, ContentValues values) {
        SQLiteDatabase database = this.database;
        if (database != null) {
            return database.insert(table, null, values);
        }
        // A -1 here and the framework's -1 on a failed insert look the same to the caller.
        return -1L;
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        SQLiteDatabase database = this.database;
        if (database != null) {
            return database.update(table, values, whereClause, whereArgs);
        }
        return -1;
    }
}
