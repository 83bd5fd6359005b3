/*
 * An ORMLite row in apk_attempts records one APK attempt: its path, expected version, ApkType,
 * remaining attempt count and an active flag, keyed by attempt_id. The static query emits the
 * newest active row asynchronously. decrementCount uses up one attempt and clears the active flag
 * when none remain. Every setter and decrementCount changes only the in-memory object, so the
 * caller must save it through the DAO for the database to see the change.
 */
package com.zenrevan.android.driverapp.data.db;

import io.reactivex.Maybe;

import io.reactivex.schedulers.Schedulers;

import com.zenrevan.android.driverapp.ui.ApkType;

import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.List;

@DatabaseTable(tableName = "apk_attempts")
public class ApkAttempt {
    /**
     * These column names are shared by the field annotations and the query builder, so renaming
     * one updates both the mapping and the query.
     */
    private static final String APK_PATH_COL = "apk_path";
    private static final String ACTIVE_COL = "active";
    private static final String EXPECTED_VERSION_COL = "expected_version";
    private static final String ATTEMPT_COUNT_COL = "attempt_count";
    private static final String ATTEMPT_ID_COL = "attempt_id";
    private static final String APK_TYPE_COL = "apk_type";
    private static final String LOG_TAG = "ZenreVanLog." + ApkAttempt.class.getSimpleName();

    @DatabaseField(columnName = APK_PATH_COL) private String apkPath;
    @DatabaseField(columnName = EXPECTED_VERSION_COL) private int expectedVersion;
    @DatabaseField(columnName = ATTEMPT_COUNT_COL) private int attemptCount;
    @DatabaseField(columnName = ACTIVE_COL) private boolean active;
    /**
     * attempt_id is the primary key but is not generated. The caller must set it before the row is
     * created, and two attempts with the same id map to the same row.
     */
    @DatabaseField(id = true, columnName = ATTEMPT_ID_COL) private int attemptId;
    @DatabaseField(columnName = APK_TYPE_COL) private ApkType apkType;

    /**
     * Emits the active attempt with the highest attempt_id, or completes empty when none is active.
     * It runs on the io worker pool. A SQLException is logged and rethrown, so the result fails
     * instead of completing empty.
     */
    public static Maybe<ApkAttempt> getLatestActiveApkAttempt(final Dao<ApkAttempt, Integer> apkAttemptDao) {
        return Maybe
                .fromCallable(() -> {
                    try {
                        // Sorting by attempt_id descending and keeping one row selects the highest
                        // id among active rows. For example, with active ids 3 and 7 and inactive
                        // id 9, the result is 7.
                        Where<ApkAttempt, Integer> where = apkAttemptDao.queryBuilder()
                                .orderBy(ATTEMPT_ID_COL, false)
                                .limit(1L)
                                .where()
                                .eq(ACTIVE_COL, Boolean.TRUE);
                        PreparedQuery<ApkAttempt> query = where.prepare();
                        List<ApkAttempt> result = apkAttemptDao.query(query);
                        if (result != null && !result.isEmpty()) {
                            return result.get(0);
                        } else {
                            Log.i(LOG_TAG, "No Apk Attempt found");
                            // Returning null from fromCallable makes the Maybe complete without a
                            // value rather than fail.
                            return null;
                        }
                    } catch (SQLException e) {
                        Log.e(LOG_TAG, "Failed to check for latest active apk attempt", e);
                        throw e;
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * The row is deactivated only when the count reaches exactly zero. For example, 2 becomes 1
     * and stays active, while 1 becomes 0 and turns inactive. The count must start above zero for
     * this to happen.
     */
    public void decrementCount() {
        --attemptCount;
        if (attemptCount == 0) {
            setActive(false);
        }
    }

    public String getApkPath() {
        return apkPath;
    }

    public ApkType getApkType() {
        return apkType;
    }

    public int getAttemptCount() {
        return attemptCount;
    }

    public int getAttemptId() {
        return attemptId;
    }

    public int getExpectedVersion() {
        return expectedVersion;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * decrementCount also calls this setter, so clearing the flag there does the same thing as
     * calling it directly.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }

    public void setApkType(ApkType apkType) {
        this.apkType = apkType;
    }

    public void setAttemptCount(int attemptCount) {
        this.attemptCount = attemptCount;
    }

    public void setAttemptId(int attemptId) {
        this.attemptId = attemptId;
    }

    public void setExpectedVersion(int expectedVersion) {
        this.expectedVersion = expectedVersion;
    }
}
