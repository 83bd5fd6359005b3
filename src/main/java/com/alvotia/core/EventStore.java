/*
 * Keeps events in an SQLite table and uses it as a bounded queue. add inserts a row and reports
 * whether the count or file-size limit is reached, clear trims half the rows when a limit is
 * exceeded, markSent and remove delete rows, and getAll, getByKeys and getPending read them back.
 * Each operation takes a helper from databaseProvider, runs SQL built here as strings, releases
 * the helper, and in most paths sends errors to handleError instead of throwing. The table is
 * created and rebuilt through the StatusListener2 callbacks, after the constructor registers this
 * store as the provider's listener; add, clear, markSent, remove, getAll and onStarted synchronize
 * on the store.
 */
package com.alvotia.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class EventStore implements ItemStore, StatusListener2 {

    public static final String TABLE_NAME = "events";

    public static final String COLUMN_ID = BaseColumns._ID;
    public static final String COLUMN_TIMESTAMP = "timestamp";
    public static final String COLUMN_VALUES = "event_values";
    public static final String COLUMN_VALUES_TEXT = "event_values_text";
    public static final String COLUMN_EVENT_TYPE = "event_type";
    /**
     * No column in SQL_CREATE_TABLE has this name; it appears only as the alias that selectAllSql
     * gives to the text length, which readByteSizes and readEvents look up.
     */
    public static final String COLUMN_BYTE_SIZE = "byte_size";

    /**
     * _id is an INTEGER PRIMARY KEY, so the ROWID used by the trim queries is the same value as
     * the id returned to callers.
     */
    public static final String SQL_CREATE_TABLE =
            "CREATE TABLE "+TABLE_NAME+"("
                    + COLUMN_ID+" INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COLUMN_TIMESTAMP+" INTEGER, "
                    + COLUMN_VALUES+" BLOB, "
                    + COLUMN_VALUES_TEXT+" TEXT, "
                    + COLUMN_EVENT_TYPE+" TEXT);"
            ;

    public static final String SQL_DROP_TABLE = "DROP TABLE IF EXISTS "+TABLE_NAME;

    /**
     * Receives one TimeRange after each clear call, carrying the row counts and file sizes from
     * before and after the trim.
     */
    public interface EventStoreListener {
        void onResult(TimeRange result);
    }

    private static final String TAG = LogTags.forClass(EventStore.class);

    /**
     * Each method pairs getWritableDatabase with release; a null helper turns the operation into a
     * no-op or makes it return its failure value.
     */
    public RefCountedDatabase databaseProvider;

    private final int maxEventCount;
    private final long maxByteSize;

    /**
     * Priority groups of event types used when trimming; null or empty makes clear delete the
     * oldest rows first instead.
     */
    private List<List<String>> eventTypeGroups;
    private EventStoreListener listener;

    public EventStore(EventStoreBuilder builder) {
        this.eventTypeGroups = EventStoreBuilder.getEventTypeGroups(builder);
        this.maxEventCount = EventStoreBuilder.getMaxCount(builder);
        // Filled from the builder's maxAge setting; add and clear compare it with getFileSize(),
        // not with event ages.
        this.maxByteSize = EventStoreBuilder.getMaxAge(builder);

        databaseProvider = EventStoreBuilder.getDatabase(builder);
        databaseProvider.setListener(this);
        this.listener = EventStoreBuilder.getListener(builder);
    }

    /**
     * Deletes every row and lets errors propagate; clearEventsQuietly wraps it for callers that
     * must not throw.
     */
    private void clearEvents() {
        DatabaseHelper databaseHelper = databaseProvider.getWritableDatabase();
        if (databaseHelper != null)
            databaseHelper.execute(deleteAllSql());
        databaseProvider.release();
    }

    private void clearEventsQuietly() {
        try {
            clearEvents();
        } catch (Throwable err) {
            databaseProvider.handleError(err);
        }
    }

    /**
     * The returned cursor is closed by readByteSizes, not here.
     */
    private Cursor querySelectAll() {
        Cursor cursor = null;
        DatabaseHelper databaseHelper = databaseProvider.getWritableDatabase();

        if (databaseHelper == null) {
            return null;
        }

        cursor = databaseHelper.rawQuery(selectAllSql());
        databaseProvider.release();
        return cursor;
    }

    private Cursor queryAllRows() {
        Cursor cursor = null;
        DatabaseHelper databaseHelper = databaseProvider.getWritableDatabase();
        if (databaseHelper == null) {
            return null;
        }
        cursor = databaseHelper.query(TABLE_NAME);
        databaseProvider.release();
        return cursor;
    }

    /**
     * Returns -1 when no helper is available or the count fails, which add then treats as being
     * under the limit.
     */
    private long countEvents() {
        try {
            DatabaseHelper databaseHelper = databaseProvider.getWritableDatabase();
            if (databaseHelper == null) {
                return -1;
            }
            long count = databaseHelper.countRows(TABLE_NAME);
            databaseProvider.release();
            return count;
        } catch (Throwable err) {
            databaseProvider.handleError(err);
            return -1;
        }
    }

    /**
     * Result codes: 1 means the row was stored and both row count and file size stay under their
     * limits, 2 means it was stored but a limit is reached, and 3 means the insert failed. With
     * maxEventCount 100, the insert that brings the count to 100 gives 2, because 100 < 100 is
     * false.
     */
    @Override
    public synchronized int add(EventRecord data) {
        if (insertRow(data)) {
            return (countEvents() < this.maxEventCount && getTotalByteSize() < this.maxByteSize)
                    ? 1
                    : 2;
        }
        return 3;
    }

    @Override
    public synchronized void clear() {
        // Level 2 marks a normal run and the catch raises it to 5. Diagnostics are gathered only
        // when a listener exists: before the trim here, and after it in the finally block.
        TimeRange.TimeRangeBuilder metrics = new TimeRange.TimeRangeBuilder().setLevel(2);
        if (listener != null) populateDiagnostics(metrics);

        try {
            DatabaseHelper databaseHelper = databaseProvider.getWritableDatabase();
            if (databaseHelper == null) {
                // Returning inside try still runs finally, so the listener gets a result even when
                // no helper was available.
                return;
            }
            long totalCount = databaseHelper.countRows(TABLE_NAME);
            long totalSize = databaseHelper.getFileSize();
            // Trims only when strictly over a limit. For 1001 rows against a limit of 1000,
            // halfTotal is 500 and that many rows are deleted.
            boolean size = totalCount > maxEventCount || totalSize > maxByteSize;
            if (size) {
                long halfTotal = totalCount / 2;
                // With priority groups, rows are deleted by group rank; otherwise the oldest by
                // timestamp go first.
                String sql = eventTypeGroups != null && eventTypeGroups.size() > 0
                        ? trimSql(halfTotal)
                        : trimOldestSql(halfTotal);
                databaseHelper.execute(sql);
                // SQLite keeps freed pages in the file after DELETE, so VACUUM rebuilds the file
                // and lets getFileSize drop for later limit checks.
                databaseHelper.execute("VACUUM;");
            }
            databaseProvider.release();
        } catch (Throwable err) {
            if (listener != null)
                metrics.setLevel(5);
            databaseProvider.handleError(err);
        } finally {
            if (listener != null) {
                fillStats(metrics);
                listener.onResult(metrics.build());
            }
        }
    }

    /**
     * Returns -1 on a missing helper or an error; add then treats the size as under the limit.
     */
    public long getTotalByteSize() {
        try {
            DatabaseHelper databaseHelper = databaseProvider.getWritableDatabase();
            if (databaseHelper == null) {
                return -1;
            }
            long size = databaseHelper.getFileSize();
            databaseProvider.release();
            return size;
        } catch (Throwable err) {
            databaseProvider.handleError(err);
            return -1;
        }
    }

    /**
     * An empty list deletes every row rather than none; otherwise only rows whose event_type is in
     * the list are removed.
     */
    @Override
    public synchronized void markSent(List<String> eventTypes) {
        DatabaseHelper databaseHelper = databaseProvider.getWritableDatabase();
        if (databaseHelper != null) {
            if (eventTypes.isEmpty()) {
                clearEventsQuietly();
            } else {
                databaseHelper.execute(deleteByTypesSql(eventTypes));
            }
        }
        databaseProvider.release();
    }

    /**
     * Builds an OR chain: ["a","b"] gives event_type='a' OR event_type='b', and an empty list
     * gives an empty string.
     */
    private String buildEventTypeFilter(List<String> types) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < types.size(); i++) {
            if (i != 0)
                sb.append(" OR ");
            sb.append("event_type=").append(quote(types.get(i)));
        }
        return sb.toString();
    }

    // Rows outside every group rank highest, then groups from the last to the first.
    private String buildOrderByCondition() {
        // For groups [[a],[b,c]] this yields ORDER BY CASE WHEN event_type='a' THEN 0 WHEN
        // event_type='b' OR event_type='c' THEN 1 ELSE 2 END DESC. There is no secondary sort key,
        // so the order of rows inside one rank is left to SQLite.
        StringBuilder sb = new StringBuilder();
        sb.append(" ORDER BY CASE");
        for (int i = 0; i < eventTypeGroups.size(); i++) {
            sb.append(" WHEN ").append(buildEventTypeFilter(eventTypeGroups.get(i)));
            sb.append(" THEN ").append(i);
        }
        sb.append(" ELSE ").append(eventTypeGroups.size()).append(" END DESC");
        return sb.toString();
    }

    /**
     * Quotes each type and doubles embedded single quotes, so ["o'k","x"] gives 'o''k','x'.
     */
    private String joinQuoted(List<String> types) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < types.size(); i++) {
            sb.append("'").append(types.get(i).replace("'", "''")).append("'");
            if (i < types.size() - 1) sb.append(",");
        }
        return sb.toString();
    }

    /**
     * Ids are inserted unquoted, so each must be a numeric string, such as the ones getPending
     * builds with Integer.toString.
     */
    private String joinIds(List<String> ids) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            sb.append(ids.get(i));
            if (i < ids.size() - 1) sb.append(",");
        }
        return sb.toString();
    }

    /**
     * byte_size here is the character length of the stored text, and rows come back oldest first.
     */
    public String selectAllSql() {
        return "SELECT "
                + COLUMN_TIMESTAMP + ", "
                + COLUMN_ID + ", length("+ COLUMN_VALUES_TEXT + ") as byte_size" +
                " from " + TABLE_NAME + " ORDER BY " + COLUMN_TIMESTAMP + ";";
    }

    public String deleteAllSql() {
        return "DELETE FROM " + TABLE_NAME + ";";
    }

    private String deleteByTypesSql(List<String> types) {
        return "DELETE FROM " + TABLE_NAME + " WHERE " + COLUMN_EVENT_TYPE + " IN (" + joinQuoted(types) + ");";
    }

    /**
     * Rows come back in timestamp order, not in the order the ids were given.
     */
    public String selectByIdsSql(List<String> ids) {
        return "SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_ID + " IN (" + joinIds(ids) + ") ORDER BY " + COLUMN_TIMESTAMP + ";";
    }

    /**
     * Uses plain CREATE TABLE, so running it when the table already exists fails and the error
     * goes to handleError.
     */
    @Override
    public synchronized void onStarted(DatabaseHelper dbHelper) {
        try {
            dbHelper.execute(SQL_CREATE_TABLE);
        } catch (Throwable err) {
            databaseProvider.handleError(err);
        }
    }

    /**
     * Any version change drops the table and recreates it, discarding all stored events.
     */
    @Override
    public void onFinished(DatabaseHelper dbHelper, int oldVersion, int newVersion) {
        recreateTable(dbHelper);
    }

    /**
     * Performs the same drop-and-recreate as onFinished, whatever the two versions are.
     */
    @Override
    public void onProgress(DatabaseHelper dbHelper, int oldVersion, int newVersion) {
        recreateTable(dbHelper);
    }

    private void recreateTable(DatabaseHelper dbHelper) {
        try {
            dbHelper.execute(SQL_DROP_TABLE);
            onStarted(dbHelper);
        } catch (Throwable err) {
            databaseProvider.handleError(err);
        }
    }

    /**
     * Only a positive row id counts as success; errors are reported and give false, which add
     * turns into result 3.
     */
    private boolean insertRow(EventRecord data) {
        try {
            DatabaseHelper databaseHelper = databaseProvider.getWritableDatabase();
            if (databaseHelper == null) {
                return false;
            }
            long rowId = databaseHelper.insert(TABLE_NAME, toContentValues(data));
            databaseProvider.release();
            return rowId > 0;
        } catch (Throwable err) {
            databaseProvider.handleError(err);
        }
        return false;
    }

    private Cursor queryByIds(List<String> ids) {
        Cursor cursor = null;
        DatabaseHelper databaseHelper = databaseProvider.getWritableDatabase();
        if (databaseHelper == null) {
            return null;
        }
        cursor = databaseHelper.rawQuery(selectByIdsSql(ids));
        databaseProvider.release();
        return cursor;
    }

    @Override
    public synchronized List<EventRecord> getAll() {
        return readEvents(queryAllRows());
    }

    @Override
    public List<EventRecord> getByKeys(List<String> ids) {
        return readEvents(queryByIds(ids));
    }

    public void setEventTypeGroups(List<List<String>> groups) {
        this.eventTypeGroups = groups;
    }

    @Override
    public List<TimedValue> getPending() {
        return readByteSizes(querySelectAll());
    }

    /**
     * A null cursor gives an empty list. Any failure while reading, including unparsable JSON,
     * discards the partial list and returns null, and the cursor is closed on every path.
     */
    private List<EventRecord> readEvents(Cursor cursor) {
        List<EventRecord> list = new ArrayList<>();
        if (cursor != null) {
            try {
                int timestampIndex = cursor.getColumnIndex(COLUMN_TIMESTAMP);
                int valueTextIndex = cursor.getColumnIndex(COLUMN_VALUES_TEXT);
                int typeIndex = cursor.getColumnIndex(COLUMN_EVENT_TYPE);
                int idIndex = cursor.getColumnIndex(COLUMN_ID);
                int byteSizeIndex = cursor.getColumnIndex(COLUMN_BYTE_SIZE);

                while (cursor.moveToNext()) {
                    // Columns absent from the cursor fall back to a null type, timestamp 0 and id
                    // -1.
                    String type = typeIndex > -1 ? cursor.getString(typeIndex) : null;
                    long timestamp = timestampIndex > -1 ? cursor.getLong(timestampIndex) : 0;
                    String value = readColumnString(valueTextIndex, cursor);
                    int id = idIndex > -1 ? cursor.getInt(idIndex) : -1;
                    // When the text was read, its length is used; the byte_size column is
                    // consulted only when the text is null.
                    int byteSize = byteSizeIndex > -1 && value == null ? cursor.getInt(byteSizeIndex) : value.length();

                    // The row id goes into setType and the size into setExpiresAtMillis, so
                    // readers of these records find those values there.
                    list.add(
                            new EventRecord.Builder()
                                    .setCreatedAtMillis(timestamp)
                                    .setPayload(value != null ? new JSONObject(value) : null)
                                    .setName(type)
                                    .setType(id)
                                    .setExpiresAtMillis(byteSize)
                                    .build()
                    );
                }
            } catch (Throwable err) {
                databaseProvider.handleError(err);
                list = null;
            } finally {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Rows with a missing id or size column are skipped, because both default to -1 and fail the
     * non-negative check.
     */
    private List<TimedValue> readByteSizes(Cursor cursor) {
        List<TimedValue> list = new ArrayList<>();
        if (cursor != null) {
            try {
                int idIndex = cursor.getColumnIndex(COLUMN_ID);
                int byteSizeIndex = cursor.getColumnIndex(COLUMN_BYTE_SIZE);

                while (cursor.moveToNext()) {
                    int id = idIndex > -1 ? cursor.getInt(idIndex) : -1;
                    int byteSize = byteSizeIndex > -1 ? cursor.getInt(byteSizeIndex) : -1;

                    if (id >= 0 && byteSize >= 0)
                        list.add(new TimedValue(Integer.toString(id), byteSize));
                }
            } catch (Throwable err) {
                databaseProvider.handleError(err);
                list = null;
            } finally {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Keys are row ids as strings; errors are logged under TAG and passed to handleError.
     */
    @Override
    public synchronized void remove(List<String> keys) {
        try {
            DatabaseHelper databaseHelper = databaseProvider.getWritableDatabase();
            if (databaseHelper != null) {
                databaseHelper.execute(deleteByIdsSql(keys));
            }
            databaseProvider.release();
        } catch (Throwable err) {
            Log.e(TAG, "Error: "+err.getLocalizedMessage());
            databaseProvider.handleError(err);
        }
    }

    private String deleteByIdsSql(List<String> ids) {
        return "DELETE FROM " + TABLE_NAME + " WHERE " + COLUMN_ID + " IN (" + joinIds(ids) + ");";
    }

    /**
     * The JSON text written here is what readEvents parses back with new JSONObject.
     */
    public String serializeValues(JSONObject data) throws Exception {
        return data.toString();
    }

    public String readColumnString(int index, Cursor cursor) throws Exception {
        return index > -1 ? cursor.getString(index) : null;
    }

    /**
     * _id is left out so SQLite assigns it; the text column holds the serialized payload.
     */
    private ContentValues toContentValues(EventRecord data) throws Exception {
        ContentValues values = new ContentValues();
        values.put(COLUMN_TIMESTAMP, data.getCreatedAtMillis());
        values.put(COLUMN_EVENT_TYPE, data.getName());
        values.put(COLUMN_VALUES_TEXT, serializeValues(data.getPayload()));
        return values;
    }

    /**
     * Records the state before the trim: database name as tag, schema version as count, row count
     * as windowMs and file size as startTime. Errors are swallowed, so gathering diagnostics
     * cannot stop clear.
     */
    private void populateDiagnostics(TimeRange.TimeRangeBuilder builder) {
        try {
            DatabaseHelper helper = databaseProvider.getWritableDatabase();
            if (helper == null) {
                return;
            }
            builder.setTag(helper.getDatabaseName())
                    .setCount(helper.getVersion())
                    .setWindowMs(helper.countRows(TABLE_NAME))
                    .setStartTime(helper.getFileSize());
            databaseProvider.release();
        } catch (Throwable err) {
        }
    }

    /**
     * Records the row count after the trim as offsetMs and the file size as endTime, again
     * ignoring errors.
     */
    private void fillStats(TimeRange.TimeRangeBuilder builder) {
        try {
            DatabaseHelper helper = databaseProvider.getWritableDatabase();
            if (helper == null) return;
            builder.setOffsetMs(helper.countRows(TABLE_NAME))
                    .setEndTime(helper.getFileSize());
            databaseProvider.release();
        } catch (Throwable err) {
        }
    }

    /**
     * Deletes the limit rows with the smallest timestamps, so limit 3 removes the three oldest.
     */
    public String trimOldestSql(long limit) {
        String subQuery = "SELECT ROWID FROM " + TABLE_NAME + " ORDER BY " + COLUMN_TIMESTAMP + " ASC LIMIT " + limit;
        return "DELETE FROM " + TABLE_NAME + " WHERE ROWID IN (" + subQuery + ");";
    }

    /**
     * LIMIT sits inside the subquery after the CASE ordering, so the first limit rows by rank are
     * the ones deleted.
     */
    public String trimSql(long limit) {
        String orderBy = buildOrderByCondition();
        String subQuery = "SELECT ROWID FROM " + TABLE_NAME + orderBy;
        return "DELETE FROM " + TABLE_NAME + " WHERE ROWID IN (" + subQuery + " LIMIT " + limit + ");";
    }

    private String quote(String value) {
        return "'" + value.replace("'", "''") + "'";
    }

    public void setListener(EventStoreListener listener) {
        this.listener = listener;
    }

    /**
     * Unset limits stay 0, so add reports 2 after every stored row, and clear's limit check passes
     * whenever the table or file is non-empty. setDatabase is required, because the constructor
     * calls setListener on the database.
     */
    public static class EventStoreBuilder {
        private RefCountedDatabase database;

        private int maxCount;
        private long maxAge;

        private EventStoreListener listener;

        private List<List<String>> eventTypeGroups;

        public static EventStoreListener getListener(EventStoreBuilder builder) {
            return builder.listener;
        }

        public static RefCountedDatabase getDatabase(EventStoreBuilder builder) {
            return builder.database;
        }

        /**
         * Returns a raw List, which the constructor assigns to the typed groups field.
         */
        public static List getEventTypeGroups(EventStoreBuilder builder) {
            return builder.eventTypeGroups;
        }

        public static long getMaxAge(EventStoreBuilder builder) {
            return builder.maxAge;
        }

        public static int getMaxCount(EventStoreBuilder builder) {
            return builder.maxCount;
        }

        public EventStoreBuilder() {
        }

        public EventStoreBuilder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public EventStoreBuilder setMaxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public EventStoreBuilder setEventTypeGroups(List<List<String>> eventTypeGroups) {
            this.eventTypeGroups = eventTypeGroups;
            return this;
        }

        public EventStoreBuilder setDatabase(RefCountedDatabase database) {
            this.database = database;
            return this;
        }

        public EventStoreBuilder setListener(EventStoreListener listener) {
            this.listener = listener;
            return this;
        }

        public EventStore build() {
            return new EventStore(this);
        }
    }

}
