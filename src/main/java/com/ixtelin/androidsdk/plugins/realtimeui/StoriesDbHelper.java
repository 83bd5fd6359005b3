/*
 * Stores, for each story uuid, how many of its slides have been seen, in one SQLite table named
 * stories. getSeenSlides reads the count, and saveSeenSlides writes it through upsertStory, which
 * hands the row to the base wrapper's upsert keyed on uuid. The read, write and delete methods are
 * synchronized on the helper, so threads sharing one instance run them one at a time.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;
import com.ixtelin.androidsdk.core.utils.Logger;

public class StoriesDbHelper extends IxtelinBaseSQLiteWrapper {

    private static final String logTag = "o";

    /**
     * Returns 0 when the story has no row or when the query fails; failures go to the SDK's
     * exception logger and are not thrown.
     */
    public synchronized int getSeenSlides(String storyId) {

        int res = 0;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            cursor = db.rawQuery("SELECT seen_slides FROM stories WHERE uuid =?", new String[]{storyId});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    res = cursor.getInt(0);
                }
            }
        } catch (SQLiteException | IllegalStateException e) {
            SDKController.getInstance().logException("stories_seen_slides_count", e);
        } finally{
            if (cursor != null) {
                // Closing in finally releases the cursor even after an exception.
                cursor.close();
            }
        }
        return res;
    }

    public synchronized void saveSeenSlides(String storyId, int seenSlides) {
        ContentValues values = new ContentValues();
        values.put("uuid", storyId);
        values.put("seen_slides", seenSlides);
        // Passes retryCount 1, the only value upsertStory acts on.
        upsertStory(storyId, values, 1);
    }

    public synchronized void upsertStory(String storyId, ContentValues values, final int retryCount) {
        // Any other retryCount makes this method do nothing.
        if(retryCount ==1)
            upsertDataToTableInDatabase("stories",values,"uuid=?", new String[]{storyId});
    }

    synchronized void deleteRows(String tableName, String whereClause, String[] whereArgs) {
        try {
            SQLiteDatabase database = getWritableDatabase();
            database.delete(tableName, whereClause, whereArgs);
        } catch (SQLiteException | IllegalStateException e) {
            // The failure is logged and swallowed, so callers get no signal.
            Logger.e(logTag,"Failed to delete",null);
        }
    }

    /**
     * Passes the given database name and schema version 1 to the base wrapper.
     */
    StoriesDbHelper(Context context, String stories) {
        super(context, stories, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // uuid is the primary key, so each story has at most one row; seen_slides is 0 when an
        // insert does not supply it.
        String storiesTable = "CREATE TABLE stories(uuid text, seen_slides integer default 0," +
                "PRIMARY KEY(uuid))";
        db.execSQL(storiesTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops the table, losing every saved count, and recreates it empty.
        db.execSQL("DROP TABLE IF EXISTS stories");
        onCreate(db);
    }
}
