package com.ixtelin.androidsdk.core.ce;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The campaign engine's store: shows per campaign and day (table 0), the configs of each action
 * type (1), each campaign's show and termination state (2) and the saved condition states (3).
 */
class CeDatabase extends IxtelinBaseSQLiteWrapper {
    private static final String[] TABLES = {"show_count", "configs", "termination_state", "condition_state"};

    CeDatabase(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE show_count (uuid TEXT, date TEXT, count INTEGER, PRIMARY KEY (uuid, date))");
        db.execSQL("CREATE TABLE configs (uuid TEXT PRIMARY KEY, action_type TEXT, config TEXT)");
        db.execSQL("CREATE TABLE termination_state (uuid TEXT PRIMARY KEY, context_satisfied INTEGER DEFAULT 0, "
                + "first_shown INTEGER DEFAULT 0, last_shown INTEGER DEFAULT 0, last_shown_session INTEGER DEFAULT 0, "
                + "display_type TEXT, activity TEXT, terminated INTEGER DEFAULT 0, target_clicks INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE condition_state (condition_id TEXT PRIMARY KEY, uuid TEXT, state TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    void open() {
        getWritableDatabase();
    }

    void save(int table, ContentValues values) {
        switch (table) {
            case 0:
                upsertDataToTableInDatabase(TABLES[0], values, "uuid = ? AND date = ?", new String[]{values.getAsString("uuid"), values.getAsString("date")});
                break;
            case 3:
                upsertDataToTableInDatabase(TABLES[3], values, "condition_id = ?", new String[]{values.getAsString("condition_id")});
                break;
            default:
                upsertDataToTableInDatabase(TABLES[table], values, "uuid = ?", new String[]{values.getAsString("uuid")});
        }
    }

    private long queryLong(String sql, String... args) {
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : 0;
        }
    }

    /** The stored count of the latest day, or the day's count when byDay. */
    int getShownCount(String uuid, boolean byDay) {
        if (byDay) {
            return getShownCount(uuid, true, SDKController.getInstance().getDateTimeUtils().getDateString(new java.util.Date()));
        }
        return (int) queryLong("SELECT count FROM show_count WHERE uuid = ? ORDER BY date DESC LIMIT 1", uuid);
    }

    int getShownCount(String uuid, boolean byDay, String date) {
        return (int) queryLong("SELECT count FROM show_count WHERE uuid = ? AND date = ?", uuid, date);
    }

    /** The shows of the last days days, today included. */
    int getShownCount(String uuid, int days) {
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DATE, 1 - days);
        String fromDate = SDKController.getInstance().getDateTimeUtils().getDateString(from.getTime());
        return (int) queryLong("SELECT SUM(count) FROM show_count WHERE uuid = ? AND date >= ?", uuid, fromDate);
    }

    JSONObject getConfigs(String actionType) {
        JSONArray configs = new JSONArray();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT config FROM configs WHERE action_type = ?", new String[]{actionType})) {
            while (cursor.moveToNext()) configs.put(new JSONObject(cursor.getString(0)));
            if (configs.length() == 0) return null;
            return new JSONObject().put("configs", configs).put("type", actionType).put("at", actionType);
        } catch (JSONException e) {
            return null;
        }
    }

    HashSet<String> getConfigIds(String actionType) {
        return new HashSet<>(getColumnValues("uuid", "configs", " WHERE action_type = ?", new String[]{actionType}));
    }

    Set<String> getUuidsForIds(String actionType, JSONArray ids) {
        Set<String> stored = getConfigIds(actionType);
        Set<String> uuids = new HashSet<>();
        for (int i = 0; i < ids.length(); i++) {
            String id = ids.optString(i);
            if (stored.contains(id)) uuids.add(id);
        }
        return uuids;
    }

    void deleteConfigs(String actionType, JSONArray ids) {
        for (int i = 0; i < ids.length(); i++) {
            delete("configs", "action_type = ? AND uuid = ?", new String[]{actionType, ids.optString(i)});
        }
    }

    void delete(String table, String where, String[] args) {
        getWritableDatabase().delete(table, where, args);
    }

    /** The column's values of the rows that the where clause (with its leading WHERE) selects. */
    ArrayList<String> getColumnValues(String column, String table, String where, String[] args) {
        ArrayList<String> values = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT " + column + " FROM " + table + " " + where, args)) {
            while (cursor.moveToNext()) values.add(cursor.getString(0));
        }
        return values;
    }

    Object getValue(String table, String column, String uuid) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT " + column + " FROM " + table + " WHERE uuid = ?", new String[]{uuid})) {
            if (!cursor.moveToFirst() || cursor.isNull(0)) return null;
            return cursor.getType(0) == Cursor.FIELD_TYPE_INTEGER ? (Object) cursor.getInt(0) : cursor.getString(0);
        }
    }

    long getFirstShown(String uuid) {
        return queryLong("SELECT first_shown FROM termination_state WHERE uuid = ?", uuid);
    }

    long getLastShownTime(String uuid) {
        return queryLong("SELECT last_shown FROM termination_state WHERE uuid = ?", uuid);
    }

    long getLastShownSession(String uuid) {
        return queryLong("SELECT last_shown_session FROM termination_state WHERE uuid = ?", uuid);
    }

    int isTerminated(String uuid) {
        return (int) queryLong("SELECT terminated FROM termination_state WHERE uuid = ?", uuid);
    }

    JSONObject getStateForCondition(String conditionId) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT state FROM condition_state WHERE condition_id = ?", new String[]{conditionId})) {
            return cursor.moveToFirst() ? new JSONObject(cursor.getString(0)) : null;
        } catch (JSONException e) {
            return null;
        }
    }

    void removeConfigStateForUuids(Set<String> uuids) {
        for (String uuid : uuids) delete("condition_state", "uuid = ?", new String[]{uuid});
    }

    void removeStateExceptForConditionIds(String uuid, Set<String> conditionIds) {
        for (String id : getColumnValues("condition_id", "condition_state", " WHERE uuid = ?", new String[]{uuid})) {
            if (!conditionIds.contains(id)) delete("condition_state", "condition_id = ?", new String[]{id});
        }
    }
}
