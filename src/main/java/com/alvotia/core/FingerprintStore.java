/*
 * Persists fingerprint, pipeline and state records as rows of three SQLite tables. An integer type
 * (1 fingerprints, 2 pipeline, 4 states) selects the table, the id column and the reader that
 * turns rows back into SignalRecord2 objects. Public synchronized methods borrow a database from
 * the shared RefCountedDatabase, run SQL built from the static strings, and release the connection
 * after the work; caught errors go to the provider's handleError instead of being thrown. Before
 * each save the store wipes every table once the database file reaches 80% of sizeLimit, and
 * afterwards it reports a status code from the size and per-table row limits. As the provider's
 * listener it creates the tables on start and drops and recreates them on progress or finish
 * callbacks.
 */
package com.alvotia.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements StatusListener2 so the connection provider can call onStarted, onProgress and
 * onFinished with a live connection; the constructor registers this instance as that listener.
 */
public class FingerprintStore implements StatusListener2 {

  /**
   * Source of the writable database for every operation, and the sink for all caught errors.
   */
  private final RefCountedDatabase connectionProvider;

  public static final String DELETE_PIPELINE =
      "DELETE FROM pipeline;";

  public static final String DELETE_STATES =
      "DELETE FROM states;";

  public static final String DROP_BUFFER_TABLE =
      "DROP TABLE IF EXISTS buffer";

  public static final String DELETE_FINGERPRINTS =
      "DELETE FROM fingerprints;";

  public static final String TABLE_BUFFER =
      "buffer";

  public static final String TABLE_PIPELINE =
      "pipeline";

  public static final String COLUMN_PENDING_EVENT =
      "pending_event";

  public static final String COLUMN_CURRENT_STATE =
      "current_state";

  private static final String LOG_TAG =
      LogTags.forClass(FingerprintStore.class);

  /**
   * Also used as the zero for result checks (insert or update results above it count as success)
   * and as index 0 into cursors and lists.
   */
  private static final int INITIAL_FLAG = 0;

  /**
   * A pipeline row count at or above this makes a save report status 3.
   */
  private final int pipelineLimit;

  public static final String DROP_STATES_TABLE =
      "DROP TABLE IF EXISTS states";

  public static final String COLUMN_FINGERPRINT_ID =
      "fingerprint_id";

  public static final String COLUMN_PIPELINE_ID =
      "pipeline_id";

  public static final String COLUMN_STATE_ORDER =
      "state_order";

  public static final String DROP_FINGERPRINTS_TABLE =
      "DROP TABLE IF EXISTS fingerprints";

  public static final String COLUMN_STATE_ID =
      "state_id";

  public static final String DROP_PIPELINE_TABLE =
      "DROP TABLE IF EXISTS pipeline";

  /**
   * current_state holds the record's version int; pending_event holds the JSON text of its
   * metadata.
   */
  public static final String CREATE_PIPELINE_TABLE =
      "CREATE TABLE pipeline(" +
          COLUMN_PIPELINE_ID + " TEXT PRIMARY KEY, " +
          COLUMN_CURRENT_STATE + " INTEGER, " +
          COLUMN_PENDING_EVENT + " TEXT" +
          ");";

  /**
   * One row per fingerprint id: the payload as JSON text plus four flag columns, one per kind 1 to
   * 4. A save sets its kind's column to 1, and resetFlags deletes a row once all four flags are
   * NULL.
   */
  public static final String CREATE_FINGERPRINTS_TABLE =
      "CREATE TABLE fingerprints(" +
          COLUMN_FINGERPRINT_ID + " TEXT PRIMARY KEY, " +
          FingerprintStore.COLUMN_FINGERPRINT + " TEXT, " +
          FingerprintStore.COLUMN_VISIT_EVENT_TYPE + " BOOLEAN, " +
          FingerprintStore.COLUMN_PREVIOUS_STATE_TYPE + " BOOLEAN, " +
          FingerprintStore.COLUMN_CURRENT_STATE_TYPE + " BOOLEAN, " +
          FingerprintStore.COLUMN_LAST_VISIT_TYPE + " BOOLEAN" +
          ");";

  /**
   * A states row count at or above this makes a save report status 6.
   */
  private final int stateLimit;

  public static final String TABLE_STATES =
      "states";

  public static final String COLUMN_STATE =
      "state";

  public static final String COLUMN_FINGERPRINT =
      "fingerprint";

  /**
   * state holds the extras JSON; state_order stores the record label as text and is the column
   * findByColumnValue matches on.
   */
  public static final String CREATE_STATES_TABLE =
      "CREATE TABLE states(" +
          COLUMN_STATE_ID + " TEXT PRIMARY KEY, " +
          COLUMN_STATE + " TEXT, " +
          COLUMN_STATE_ORDER + " TEXT" +
          ");";

  private static final String COLUMN_LAST_VISIT_TYPE =
      "last_visit_type";

  private static final String COLUMN_PREVIOUS_STATE_TYPE =
      "previous_state_type";

  private static final String COLUMN_VISIT_EVENT_TYPE =
      "visit_event_type";

  /**
   * Value written into the kind's flag column on save; selectFlaggedSql matches it with =1.
   */
  private static final int SET_FLAG = 1;

  public static final String TABLE_FINGERPRINTS =
      "fingerprints";

  /**
   * A fingerprints row count at or above this makes a save report status 2.
   */
  private final int fingerprintLimit;

  /**
   * Compared against the database file size from getFileSize: reaching it clears everything with
   * status 1, and reaching 80% of it triggers a wipe before the next save.
   */
  private final long sizeLimit;

  private static final String COLUMN_CURRENT_STATE_TYPE =
      "current_state_type";

  // Only the states table has an order column.
  private Object tableColumnFor(int type) {
    // For any other type String.format prints the null result as the text null in the column
    // position.
    switch (type) {
      case 4:
        return COLUMN_STATE_ORDER;
      default:
        return null;
    }
  }

  // Doubles embedded quotes so a value cannot leave its quoted SQL literal.
  private static String escapeSqlLiteral(String value) {
    return value == null ? null : value.replace("\"", "\"\"");
  }

  /**
   * Matches the id against the column from tableColumnFor, so only type 4 yields a real column.
   * For example, type 4 with id x gives SELECT * FROM states WHERE state_order="x";
   */
  public String selectByIdSql(int type, String id) {
    return String.format(
        "SELECT * FROM %s WHERE %s=\"" + escapeSqlLiteral(id) + "\";",
        tableNameFor(type),
        tableColumnFor(type));
  }

  /**
   * Turns each remaining cursor row into a sequence 4 record: state_id becomes the name, the state
   * column is parsed as JSON extras, and state_order becomes the label. A missing column gives
   * null, and malformed JSON throws, so readCursor returns null instead of a partial list.
   */
  private List<SignalRecord2> readStates(Cursor cursor) throws Exception {
    List<SignalRecord2> results = new ArrayList<SignalRecord2>();
    int colDeviceId =
        cursor.getColumnIndex(COLUMN_STATE_ID);
    int colSpoofingResult =
        cursor.getColumnIndex(COLUMN_STATE);
    int colDeviceState =
        cursor.getColumnIndex(COLUMN_STATE_ORDER);
    while (cursor.moveToNext()) {
      String deviceId =
          (colDeviceId > -1)
              ? cursor.getString(colDeviceId)
              : null;
      String stateStr =
          readColumnString(colSpoofingResult, cursor);
      String deviceState =
          (colDeviceState > -1)
              ? cursor.getString(colDeviceState)
              : null;
      JSONObject state =
          (stateStr != null) ? new JSONObject(stateStr) : null;
      results.add(new SignalRecord2.Builder()
          .setName(deviceId)
          .setExtras(state)
          .setLabel(deviceState)
          .setSequence(4)
          .build());
    }
    return results;
  }

  /**
   * Clears one kind's flag column in every fingerprint row; resetFlags runs it before
   * clearEmptyFingerprintsSql so rows with no kind left can be deleted.
   */
  public String resetFlagsSql(int type) {
    return String.format(
        "UPDATE fingerprints SET %s = NULL;",
        flagColumn(type));
  }

  /**
   * Builds a one-row, one-column query whose value is 1 when the id is stored and 0 otherwise;
   * upsert reads it with getInt(0).
   */
  public String existsSql(String fingerprintId) {
    return String.format(
        "SELECT EXISTS (SELECT * FROM %s WHERE %s=\"" +
            escapeSqlLiteral(fingerprintId) + "\");",
        TABLE_FINGERPRINTS,
        COLUMN_FINGERPRINT_ID);
  }

  /**
   * Selects every fingerprint row whose flag column for the given kind equals 1.
   */
  public String selectFlaggedSql(int type) {
    return String.format(
        "SELECT * FROM fingerprints WHERE %s=1;",
        flagColumn(type));
  }

  /**
   * The kind only picks the flag column; rows are always decoded with the fingerprint reader (type
   * 1).
   */
  public synchronized List<SignalRecord2> loadFlaggedFingerprints(int type) {
    Cursor cursor = queryFlaggedFingerprints(type);
    return readCursor(1, cursor);
  }

  /**
   * 80% of sizeLimit, truncated: sizeLimit 1000 gives 800.
   */
  private long getTrimThreshold() {
    return (long) (sizeLimit * 0.8);
  }

  /**
   * Returns the first record whose id column equals key. It returns null when no database is
   * available, the query fails, the type has no reader, or no row matches.
   */
  public synchronized SignalRecord2 findFirstByKey(int type, String key) {
    Cursor cursor = queryByColumnValue(type, key);
    List<SignalRecord2> results = readCursor(type, cursor);
    return
        !(results == null || results.isEmpty())
            ? results.get(INITIAL_FLAG)
            : null;
  }

  /**
   * Fetches all rows whose id is in ids; readCursor returns null rather than an empty list when
   * the query or decoding fails.
   */
  public synchronized List<SignalRecord2> findByIds(int type, List<String> ids) {
    Cursor cursor = queryByIds(type, ids);
    return readCursor(type, cursor);
  }

  /**
   * Maps a record kind 1 to 4 to its flag column in fingerprints; other kinds give null.
   */
  private String flagColumn(int type) {
    switch (type) {
      case 1:
        return COLUMN_VISIT_EVENT_TYPE;
      case 2:
        return COLUMN_PREVIOUS_STATE_TYPE;
      case 3:
        return COLUMN_CURRENT_STATE_TYPE;
      case 4:
        return COLUMN_LAST_VISIT_TYPE;
      default:
        return null;
    }
  }

  /**
   * Builds sequence 2 records with pipeline_id as the name, current_state as the version (-1 when
   * the column is absent), and pending_event parsed as JSON metadata.
   */
  private List<SignalRecord2> readPipelines(Cursor cursor) throws Exception {
    List<SignalRecord2> results = new ArrayList<SignalRecord2>();
    int colPipelineId =
        cursor.getColumnIndex(COLUMN_PIPELINE_ID);
    int colState =
        cursor.getColumnIndex(COLUMN_CURRENT_STATE);
    int colPendingEvent =
        cursor.getColumnIndex(COLUMN_PENDING_EVENT);
    while (cursor.moveToNext()) {
      String pipelineId =
          (colPipelineId > -1)
              ? cursor.getString(colPipelineId)
              : null;
      int state =
          (colState > -1)
              ? cursor.getInt(colState)
              : -1;
      String pendingStr =
          readColumnString(colPendingEvent, cursor);
      JSONObject pendingEvent =
          (pendingStr != null) ? new JSONObject(pendingStr) : null;
      results.add(new SignalRecord2.Builder()
          .setName(pipelineId)
          .setSequence(2)
          .setVersion(state)
          .setMetadata(pendingEvent)
          .build());
    }
    return results;
  }

  /**
   * Deletes fingerprint rows that have no kind flag set, so a fingerprint survives only while at
   * least one kind still marks it.
   */
  public String clearEmptyFingerprintsSql() {
    return "DELETE FROM fingerprints" +
        " WHERE (" +
        COLUMN_VISIT_EVENT_TYPE + " IS NULL)" +
        " AND (" +
        COLUMN_PREVIOUS_STATE_TYPE + " IS NULL)" +
        " AND (" +
        COLUMN_CURRENT_STATE_TYPE + " IS NULL)" +
        " AND (" +
        COLUMN_LAST_VISIT_TYPE + " IS NULL);";
  }

  /**
   * Dispatches on type to the matching reader and closes the cursor in finally. Type 3 or any
   * unknown type, a null cursor, or an exception while reading (such as invalid JSON) all give
   * null.
   */
  private List<SignalRecord2> readCursor(int type, Cursor cursor) {
    List<SignalRecord2> results = null;
    if (cursor != null) {
      try {
        switch (type) {
          case 1:
            results = readFingerprints(cursor);
            break;
          case 2:
            results = readPipelines(cursor);
            break;
          case 4:
            results = readStates(cursor);
            break;
        }
      } catch (Throwable e) {
        // Errors are reported, not thrown, so callers see only the null result.
        connectionProvider.handleError(e);
      } finally {
        cursor.close();
      }
    } else {
      if (cursor != null) {
        cursor.close();
      }
    }
    return results;
  }

  /**
   * Unknown types give null, which clearTable passes straight to execute.
   */
  public String deleteSqlForType(int type) {
    switch (type) {
      case 1:
        return DELETE_FINGERPRINTS;
      case 2:
        return DELETE_PIPELINE;
      case 4:
        return DELETE_STATES;
      default:
        return null;
    }
  }

  /**
   * Wipes every table first when the file is at or above the trim threshold, then writes the batch
   * in one transaction. Fingerprints (type 1) are upserted by id; other types are inserted into
   * the table named by each record's own sequence, not by type. The status comes from
   * computeStatus for type.
   */
  public synchronized int saveAll(int type, List<SignalRecord2> records) {
    boolean hasSaved;
    if (isNearCapacity()) {
      deleteAllRows();
    }
    if (type == 1) {
      hasSaved = upsertAllInTransaction(records);
    } else {
      hasSaved = insertAllInTransaction(records);
    }
    return computeStatus(hasSaved, type);
  }

  // Result codes: 0 stored, 1 size limit reached (all rows cleared), 2/3/6 row limit
  // of fingerprints/pipeline/states reached, 5 write failed.
  private int computeStatus(boolean status, int type) {
    // A failed write returns before any size or row check runs.
    if (!status) {
      return 5;
    }
    // countRows returns -1 on failure, which stays below any non-negative sizeLimit, so a size
    // read error counts as within limits.
    if (countRows() >= sizeLimit) {
      clearAllSafely();
      return 1;
    }
    // Row limits are checked only for the table matching type; countBySql's -1 on error stays
    // below any non-negative limit.
    if (type == 1
        && countBySql(tableNameFor(type)) >= fingerprintLimit) {
      return 2;
    }
    if (type == 2
        && countBySql(tableNameFor(type)) >= pipelineLimit) {
      return 3;
    }
    if (type == 4
        && countBySql(tableNameFor(type)) >= stateLimit) {
      return 6;
    }
    return 0;
  }

  /**
   * Compares the database file size with 80% of sizeLimit; a failed size read (-1) counts as not
   * near capacity for a non-negative limit.
   */
  private boolean isNearCapacity() {
    return countRows() >= getTrimThreshold();
  }

  /**
   * Upserts every record inside one transaction. A record for which upsert returns 0 or -1 marks
   * the batch as failed, but markSuccessful is still called, so the other rows are committed. An
   * exception skips markSuccessful and returns false.
   */
  private boolean upsertAllInTransaction(List<SignalRecord2> records) {
    RefCountedDatabase pool = connectionProvider;
    DatabaseHelper db = pool.getWritableDatabase();
    if (db == null) {
      return false;
    }
    db.beginTransaction();
    boolean success = true;
    try {
      for (SignalRecord2 record : records) {
        if (upsert(db, record) <= INITIAL_FLAG) {
          success = false;
        }
      }
      db.markSuccessful();
      return success;
    } catch (Throwable e) {
      connectionProvider.handleError(e);
      return false;
    } finally {
      // endTransaction and release run on every path after beginTransaction, including exceptions.
      db.endTransaction();
      pool.release();
    }
  }

  /**
   * Upserts one fingerprint outside any transaction; returns true only when upsert gives a
   * positive update count or row id.
   */
  private boolean saveOne(SignalRecord2 record) {
    DatabaseHelper db = connectionProvider.getWritableDatabase();
    if (db == null) {
      return false;
    }
    boolean result = false;
    try {
      result = upsert(db, record) > INITIAL_FLAG;
      connectionProvider.release();
      return result;
    } catch (Throwable e) {
      connectionProvider.handleError(e);
      return false;
    }
  }

  /**
   * Primary-key column per table type, used by the by-column and IN queries; other types give
   * null.
   */
  private Object idColumn(int type) {
    switch (type) {
      case 1:
        return COLUMN_FINGERPRINT_ID;
      case 2:
        return COLUMN_PIPELINE_ID;
      case 4:
        return COLUMN_STATE_ID;
      default:
        return null;
    }
  }

  /**
   * Matches value against the table's id column. For example, type 2 with value p1 gives SELECT *
   * FROM pipeline WHERE pipeline_id="p1";
   */
  public String selectByColumnSql(int type, String value) {
    return String.format(
        "SELECT * FROM %s WHERE %s=\"" + escapeSqlLiteral(value) + "\";",
        tableNameFor(type),
        idColumn(type));
  }

  /**
   * Static, so other code can resolve a type to its table name without an instance; types other
   * than 1, 2 and 4 give null.
   */
  public static String tableNameFor(int type) {
    switch (type) {
      case 1:
        return TABLE_FINGERPRINTS;
      case 2:
        return TABLE_PIPELINE;
      case 4:
        return TABLE_STATES;
      default:
        return null;
    }
  }

  /**
   * The path goes through queryByIdValue and selectByIdSql, which use tableColumnFor, so only
   * states (type 4) are matched, by their state_order value.
   */
  public synchronized List<SignalRecord2> findByColumnValue(int type, String value) {
    Cursor cursor = queryByIdValue(type, value);
    return readCursor(type, cursor);
  }

  /**
   * Builds sequence 1 records with the id as the name and the fingerprint column parsed as a JSON
   * payload; the flag columns are not read, so the kind is not restored.
   */
  private List<SignalRecord2> readFingerprints(Cursor cursor) throws Exception {
    List<SignalRecord2> results = new ArrayList<SignalRecord2>();
    int colId =
        cursor.getColumnIndex(COLUMN_FINGERPRINT_ID);
    int colPayload =
        cursor.getColumnIndex(COLUMN_FINGERPRINT);
    while (cursor.moveToNext()) {
      String id =
          (colId > -1)
              ? cursor.getString(colId)
              : null;
      String payloadStr =
          readColumnString(colPayload, cursor);
      JSONObject payload =
          (payloadStr != null) ? new JSONObject(payloadStr) : null;
      results.add(new SignalRecord2.Builder()
          .setName(id)
          .setPayload(payload)
          .setSequence(1)
          .build());
    }
    return results;
  }

  /**
   * Releases the pool before returning the open cursor; readCursor closes it later.
   */
  private Cursor queryByIds(int type, List<String> ids) {
    RefCountedDatabase pool = connectionProvider;
    try {
      DatabaseHelper db = pool.getWritableDatabase();
      if (db == null) {
        return null;
      }
      Cursor cursor = db.rawQuery(selectInSql(type, ids));
      pool.release();
      return cursor;
    } catch (Throwable e) {
      connectionProvider.handleError(e);
      return null;
    }
  }

  /**
   * Inserts each record into the table of its own sequence in one transaction. success stays true
   * only if every insert returns a positive row id, and a failed row does not stop the commit.
   */
  private boolean insertAllInTransaction(List<SignalRecord2> records) {
    DatabaseHelper db = connectionProvider.getWritableDatabase();
    if (db == null) {
      return false;
    }
    db.beginTransaction();
    boolean success = true;
    try {
      for (SignalRecord2 record : records) {
        ContentValues values = toContentValues(record);
        long result = db.insert(tableNameFor(record.getSequence()), values);
        success &= result > INITIAL_FLAG;
      }
      db.markSuccessful();
      return success;
    } catch (Throwable e) {
      connectionProvider.handleError(e);
      return false;
    } finally {
      db.endTransaction();
      connectionProvider.release();
    }
  }

  /**
   * Row count of one table from the helper, or -1 when no database is available or the count
   * throws.
   */
  private long countBySql(String table) {
    RefCountedDatabase pool = connectionProvider;
    try {
      DatabaseHelper db = pool.getWritableDatabase();
      if (db == null) {
        return -1L;
      }
      long count = db.countRows(table);
      connectionProvider.release();
      return count;
    } catch (Throwable e) {
      connectionProvider.handleError(e);
      return -1L;
    }
  }

  /**
   * Empties the three data tables but keeps their schemas; release is called whether or not a
   * database was obtained.
   */
  private void deleteAllRows() {
    DatabaseHelper db = connectionProvider.getWritableDatabase();
    if (db != null)
      try {
        db.execute(DELETE_FINGERPRINTS);
        db.execute(DELETE_PIPELINE);
        db.execute(DELETE_STATES);
      } catch (Throwable e) {
        connectionProvider.handleError(e);
      }
    connectionProvider.release();
  }

  /**
   * Builds the query through selectByIdSql and returns the open cursor, or null when no database
   * is available or an error occurs.
   */
  private Cursor queryByIdValue(int type, String value) {
    RefCountedDatabase pool = connectionProvider;
    try {
      DatabaseHelper db = pool.getWritableDatabase();
      if (db == null) {
        return null;
      }
      String sql = selectByIdSql(type, value);
      if (sql == null) {
        return null;
      }
      Cursor cursor = db.rawQuery(sql);
      pool.release();
      return cursor;
    } catch (Throwable e) {
      connectionProvider.handleError(e);
      return null;
    }
  }

  /**
   * Calling toString on a null object throws NullPointerException; toContentValues catches it and
   * returns null values.
   */
  public String serializeJson(JSONObject observation) throws Exception {
    return observation.toString();
  }

  /**
   * Checks existence with existsSql, then either updates the fingerprints row with that id or
   * inserts a new one. The result is the update count or the new row id; it stays -1 when the
   * cursor is null or empty. The target is always the fingerprints table, whatever the record's
   * sequence.
   */
  private long upsert(DatabaseHelper db, SignalRecord2 record) {
    ContentValues values = toContentValues(record);
    long result = -1L;
    Cursor cursor =
        db.rawQuery(existsSql(record.getName()));
    if (cursor != null) {
      try {
        if (cursor.moveToFirst()) {
          // EXISTS yields 1 or 0, so a positive first column means the id is already stored; for
          // an existing id the update touches one row and returns 1.
          result =
              (cursor.getInt(INITIAL_FLAG) > INITIAL_FLAG)
                  ? db.update(
                  TABLE_FINGERPRINTS,
                  values,
                  COLUMN_FINGERPRINT_ID + "=?",
                  new String[] {record.getName()})
                  : db.insert(TABLE_FINGERPRINTS, values);
        }

      } finally {
        cursor.close();
      }
    }
    return result;
  }

  /**
   * Empties the table for type but keeps its schema; errors are reported, not thrown.
   */
  public synchronized void clearTable(int type) {
    try {
      String deleteSql = deleteSqlForType(type);
      RefCountedDatabase pool = connectionProvider;
      DatabaseHelper db = pool.getWritableDatabase();
      if (db != null) {
        db.execute(deleteSql);
      }
      pool.release();
    } catch (Throwable e) {
      connectionProvider.handleError(e);
    }
  }

  /**
   * A progress callback from the provider discards all stored data by dropping and recreating the
   * tables; from and to are not used.
   */
  @Override
  public void onProgress(DatabaseHelper connection, int from, int to) {
    recreateTables(connection);
  }

  /**
   * Same rebuild as onProgress.
   */
  @Override
  public void onFinished(DatabaseHelper connection, int from, int to) {
    recreateTables(connection);
  }

  /**
   * Copies the limits and provider from the builder, stores the context through AppContext, and
   * registers this store as the provider's listener. The provider must be set before build,
   * otherwise the setListener call throws NullPointerException.
   */
  public FingerprintStore(StoreBuilder builder) {
    AppContext.setContext(
        StoreBuilder.getContext(builder));
    this.fingerprintLimit =
        StoreBuilder.getFingerprintLimit(builder);
    this.pipelineLimit =
        StoreBuilder.getPipelineLimit(builder);
    this.stateLimit =
        StoreBuilder.getStateLimit(builder);
    this.sizeLimit =
        StoreBuilder.getSizeLimit(builder);
    this.connectionProvider =
        StoreBuilder.getConnectionProvider(builder);
    this.connectionProvider.setListener(this);
  }

  /**
   * Returns the database file size from getFileSize, not a row count. It returns -1 when no
   * database is available or the read throws. sizeLimit and the trim threshold are compared
   * against this value.
   */
  public long countRows() {
    RefCountedDatabase pool = connectionProvider;
    try {
      DatabaseHelper db =
          pool.getWritableDatabase();
      if (db == null) {
        return -1L;
      }
      long size = db.getFileSize();
      pool.release();
      return size;
    } catch (Throwable e) {
      connectionProvider.handleError(e);
      return -1L;
    }
  }

  /**
   * Fills columns for the record's sequence. Fingerprints get the id, payload JSON and a 1 in the
   * flag column of the record's kind; states get the id, extras JSON and label; pipelines get the
   * id, version and metadata JSON. Any other sequence gives empty values, and a serialization
   * error gives null.
   */
  private ContentValues toContentValues(SignalRecord2 record) {
    ContentValues values = new ContentValues();
    try {
      switch (record.getSequence()) {
        case 1:
          values.put(
              FingerprintStore.COLUMN_FINGERPRINT_ID,
              record.getName());
          values.put(
              FingerprintStore.COLUMN_FINGERPRINT,
              serializeJson(record.getPayload()));
          // Only the kind's own flag column is put into the values; flagColumn gives null for a
          // kind outside 1 to 4.
          values.put(
              flagColumn(record.getKind()),
              SET_FLAG);
          break;
        case 4:
          values.put(
              FingerprintStore.COLUMN_STATE_ID,
              record.getName());
          values.put(
              FingerprintStore.COLUMN_STATE,
              serializeJson(record.getExtras()));
          values.put(
              FingerprintStore.COLUMN_STATE_ORDER,
              record.getLabel());
          break;
        case 2:
          values.put(
              FingerprintStore.COLUMN_PIPELINE_ID,
              record.getName());
          values.put(
              FingerprintStore.COLUMN_CURRENT_STATE,
              record.getVersion());
          values.put(
              FingerprintStore.COLUMN_PENDING_EVENT,
              serializeJson(record.getMetadata()));
          break;
        default:
          break;
      }
    } catch (Throwable e) {
      connectionProvider.handleError(e);
      return null;
    }
    return values;
  }

  /**
   * Single-record form of saveAll: fingerprints (sequence 1) go through saveOne's upsert, other
   * sequences through insertRow. The status is computed for the record's sequence.
   */
  public synchronized int saveRecord(SignalRecord2 record) {
    boolean hasSaved;
    if (isNearCapacity()) {
      deleteAllRows();
    }
    if (record.getSequence() != 1) {
      hasSaved = insertRow(record);
    } else {
      hasSaved = saveOne(record);
    }
    return computeStatus(hasSaved, record.getSequence());
  }

  /**
   * Collects the context, provider and limits. Unset limits stay 0, so every row count reaches
   * them and each save reports the matching limit status. A sizeLimit of 0 makes each save wipe
   * first and then clear again with status 1.
   */
  public static class StoreBuilder {

    private Context context;
    private RefCountedDatabase connectionProvider;
    private int fingerprintLimit;
    private int stateLimit;
    private int pipelineLimit;
    private long sizeLimit;

    public static int getStateLimit(StoreBuilder builder) {
      return builder.stateLimit;
    }

    public static int getPipelineLimit(StoreBuilder builder) {
      return builder.pipelineLimit;
    }

    public StoreBuilder setSizeLimit(long sizeLimit) {
      this.sizeLimit = sizeLimit;
      return this;
    }

    public static RefCountedDatabase getConnectionProvider(StoreBuilder builder) {
      return builder.connectionProvider;
    }

    public StoreBuilder setFingerprintLimit(int fingerprintLimit) {
      this.fingerprintLimit = fingerprintLimit;
      return this;
    }

    public StoreBuilder setStateLimit(int stateLimit) {
      this.stateLimit = stateLimit;
      return this;
    }

    public StoreBuilder setContext(Context context) {
      this.context = context;
      return this;
    }

    public StoreBuilder setPipelineLimit(int pipelineLimit) {
      this.pipelineLimit = pipelineLimit;
      return this;
    }

    public static int getFingerprintLimit(StoreBuilder builder) {
      return builder.fingerprintLimit;
    }

    public StoreBuilder() {
    }

    public StoreBuilder setConnectionProvider(RefCountedDatabase connectionProvider) {
      this.connectionProvider = connectionProvider;
      return this;
    }

    public static Context getContext(StoreBuilder builder) {
      return builder.context;
    }

    public static long getSizeLimit(StoreBuilder builder) {
      return builder.sizeLimit;
    }

    public FingerprintStore build() {
      return new FingerprintStore(this);
    }
  }

  /**
   * Drops all four tables, including buffer, which is not recreated, then calls onStarted to
   * create the three data tables. An exception stops the remaining statements and is reported.
   */
  private void recreateTables(DatabaseHelper connection) {
    try {
      connection.execute(DROP_FINGERPRINTS_TABLE);
      connection.execute(DROP_PIPELINE_TABLE);
      connection.execute(DROP_STATES_TABLE);
      connection.execute(DROP_BUFFER_TABLE);
      onStarted(connection);
    } catch (Throwable e) {
      connectionProvider.handleError(e);
    }
  }

  /**
   * Clears one kind's flag on every fingerprint, then deletes rows with no flags left; the
   * deletion only sees rows emptied by the reset, so the order matters. A row flagged only for
   * kind 2 is removed by resetFlags(2), while one also flagged for kind 1 survives.
   */
  public synchronized void resetFlags(int type) {
    String resetSql = resetFlagsSql(type);
    String clearEmptySql = clearEmptyFingerprintsSql();
    DatabaseHelper connection =
        connectionProvider.getWritableDatabase();
    if (connection != null) {
      try {
        connection.execute(resetSql);
        connection.execute(clearEmptySql);
        connectionProvider.release();
        return;
      } catch (Throwable error) {
        connectionProvider.handleError(error);
      }
    }
  }

  /**
   * Index -1, which getColumnIndex returns for a missing column, gives null instead of a cursor
   * read.
   */
  public String readColumnString(int colIndex, Cursor cursor) throws Exception {
    return colIndex > -1 ? cursor.getString(colIndex) : null;
  }

  /**
   * Runs the id-column query from selectByColumnSql and returns the open cursor, or null without a
   * database or on error.
   */
  private Cursor queryByColumnValue(int type, String value) {
    RefCountedDatabase pool = connectionProvider;
    try {
      DatabaseHelper db = pool.getWritableDatabase();
      if (db == null) {
        return null;
      }
      Cursor cursor = db.rawQuery(selectByColumnSql(type, value));
      pool.release();
      return cursor;
    } catch (Throwable e) {
      connectionProvider.handleError(e);
      return null;
    }
  }

  /**
   * Quotes and escapes each id and joins them with commas. For example, type 1 with ids a and b
   * gives SELECT * FROM fingerprints WHERE fingerprint_id IN ("a","b");
   */
  public String selectInSql(int type, List<String> ids) {
    StringBuilder idList = new StringBuilder();
    for (int index = INITIAL_FLAG; index < ids.size(); index++) {
      idList.append("\"")
          .append(escapeSqlLiteral(ids.get(index)))
          .append("\"");
      boolean notLastElement = index != ids.size() - 1;
      if (notLastElement) {
        idList.append(",");
      }
    }
    return String.format(
        "SELECT * FROM %s WHERE %s IN (" +
            idList.toString() + ");",
        tableNameFor(type),
        idColumn(type));
  }

  /**
   * Reads every row of the type's table through the matching reader.
   */
  public synchronized List<SignalRecord2> loadTable(int type) {
    Cursor cursor = queryTable(type);
    return readCursor(type, cursor);
  }

  /**
   * Also called by computeStatus when the size limit is reached; errors from deleteAllRows are
   * reported, not thrown.
   */
  public synchronized void clearAllSafely() {
    try {
      deleteAllRows();
    } catch (Throwable e) {
      connectionProvider.handleError(e);
    }
  }

  /**
   * Runs the flag query for one kind and returns the open cursor, or null without a database or on
   * error.
   */
  private Cursor queryFlaggedFingerprints(int type) {
    RefCountedDatabase pool = connectionProvider;
    try {
      DatabaseHelper db =
          pool.getWritableDatabase();
      if (db == null) {
        return null;
      }
      Cursor cursor =
          db.rawQuery(selectFlaggedSql(type));
      pool.release();
      return cursor;
    } catch (Throwable e) {
      connectionProvider.handleError(e);
      return null;
    }
  }

  /**
   * Cursor over the whole table from db.query, or null without a database or on error.
   */
  private Cursor queryTable(int type) {
    RefCountedDatabase pool = connectionProvider;
    try {
      DatabaseHelper db = pool.getWritableDatabase();
      if (db != null) {
        Cursor cursor = db.query(tableNameFor(type));
        pool.release();
        return cursor;
      } else
        return null;
    } catch (Throwable e) {
      connectionProvider.handleError(e);
      return null;
    }
  }

  /**
   * Plain insert into the table for the record's sequence; true only for a positive row id, false
   * on error or when no database is available.
   */
  private boolean insertRow(SignalRecord2 record) {
    DatabaseHelper db =
        connectionProvider.getWritableDatabase();
    if (db == null) {
      return false;
    }
    boolean result = false;
    try {
      ContentValues values = toContentValues(record);
      long inserted =
          db.insert(
              tableNameFor(record.getSequence()),
              values);
      connectionProvider.release();
      result = inserted > INITIAL_FLAG;
    } catch (Throwable e) {
      connectionProvider.handleError(e);
    }
    return result;
  }

  /**
   * Creates the three data tables with plain CREATE TABLE, so running it where they already exist
   * throws and the error goes to handleError; recreateTables drops them first.
   */
  @Override
  public synchronized void onStarted(DatabaseHelper connection) {
    String createFingerprintsTable =
        CREATE_FINGERPRINTS_TABLE;
    String createPipelineTable =
        CREATE_PIPELINE_TABLE;
    String createStatesTable =
        CREATE_STATES_TABLE;
    try {
      connection.execute(createFingerprintsTable);
      connection.execute(createPipelineTable);
      connection.execute(createStatesTable);
    } catch (Throwable e) {
      connectionProvider.handleError(e);
    }
  }
}
