/*
 * Opens a SQLite user database at a fixed path under the app's data directory and reads its user
 * table into an Attributes object. Table creation and upgrades do nothing, so the helper only
 * reads tables that already exist. The position of each column depends on whether an id column is
 * present. A JSON attributes column is expanded into individual attributes.
 */
package com.ixtelin.androidsdk.core.datahandler.databases;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class UserDatabaseHelper extends SQLiteOpenHelper {

    private static final String TAG = "a";

    public UserDatabaseHelper(Context context) {
        // An older file is marked as version 6 by the empty onUpgrade with no schema change. A
        // newer file makes the default onDowngrade throw a SQLiteException, which loadAttributes
        // catches.
        super(context, context.getApplicationInfo().dataDir + "/ApxUserDatabases/ApxUserDB", null, 6);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    public synchronized Attributes loadAttributes() {
        Attributes attributes = new Attributes();
        SQLiteDatabase database = null;
        Cursor cursor = null;

        try {
            database = getReadableDatabase();
            // If the user table is missing, the query throws a SQLiteException, which is caught
            // below, and an empty Attributes object is returned.
            cursor = database.query("user", null, null, null, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {

                // Tables with an "id" column have every other column shifted by one
                int idxUserId, idxAcqSource, idxRegToken, idxAttributes;
                // Without an id column, the user id is at column 0, attributes at 2, acquisition
                // source at 4 and registration token at 6. With an id column, these become 1, 3, 5
                // and 7.
                if (cursor.getColumnIndex("id") == -1) {
                    idxUserId = 0;
                    idxRegToken = 6;
                    idxAttributes = 2;
                    idxAcqSource = 4;
                } else {
                    idxUserId = 1;
                    idxRegToken = 7;
                    idxAttributes = 3;
                    idxAcqSource = 5;

                }
                // Every row is written into the same Attributes object, one row after another.
                do {
                    attributes.putAttribute("CustomUserID", cursor.getString(idxUserId));
                    attributes.putAttribute("AcquisitionSource", cursor.getString(idxAcqSource));
                    attributes.putAttribute("RegistrationToken", cursor.getString(idxRegToken));
                    String jsonStr = cursor.getString(idxAttributes);
                    try {
                        if (jsonStr != null) {
                            final JSONObject json =
                                    new JSONObject(jsonStr);
                            final Iterator<String> iter = json.keys();
                            while (iter.hasNext()) {
                                final String key = iter.next();
                                // If parsing fails partway, the keys already added from this row
                                // are kept.
                                attributes.putAttribute(key, json.getString(key));
                            }
                        }
                    } catch (final JSONException e) {
                        // Malformed JSON only drops that row's custom keys. The three fixed
                        // attributes were stored before parsing began.
                        SDKController.getInstance().logException("v1_udb_g_ui", e);
                    }
                } while (cursor.moveToNext());
            }
        } catch (SQLiteException | IllegalStateException ex) {
            SDKController.getInstance().logException("v1_udb_g_ui2", ex);
        } finally {
            // Closing in finally releases the cursor and the database on every path, so the
            // returned object may be empty or only partly filled.
            if (cursor != null) cursor.close();
            if (database != null) database.close();
        }
        return attributes;
    }
}
