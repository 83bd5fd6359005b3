/*
 * An ORMLite row in job_attempt_counts stores an attempt count for one job tag, with a generated
 * id and a unique tag. findByJobTag returns the stored row for a tag, or a fresh unsaved object
 * with count 0 if none exists. The caller adjusts the count with setAttemptCount and saves the
 * result with createOrUpdate. SQL errors from both static methods propagate to the caller.
 */
package com.zenrevan.android.driverapp.data.db;

import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

@DatabaseTable(tableName = "job_attempt_counts")
public class JobAttemptCount {
    private static final String LOG_TAG = "ZenreVanLog." + JobAttemptCount.class.getSimpleName();
    private static final String ID_COL = "id";
    private static final String JOB_TAG_COL = "job_tag";
    private static final String ATTEMPT_COUNT_COL = "attempt_count";

    @DatabaseField(columnName = ID_COL, generatedId = true)
    private int id;

    /**
     * The unique constraint allows at most one row per tag. Creating a second row with an existing
     * tag fails with SQLException.
     */
    @DatabaseField(columnName = JOB_TAG_COL, unique = true)
    private String jobTag;

    @DatabaseField(columnName = ATTEMPT_COUNT_COL)
    private int attemptCount;

    /**
     * ORMLite decides by id. An object fetched from the table is updated in place, while a fresh
     * object from findByJobTag, whose id is not yet in the table, is inserted.
     */
    public static void createOrUpdate(Dao<JobAttemptCount, Integer> jobAttemptDao, JobAttemptCount item) throws SQLException {
        Dao.CreateOrUpdateStatus status = jobAttemptDao.createOrUpdate(item);
        Log.i(LOG_TAG, "Creation status for job: " + item.getJobTag() +
                ", lines: " + status.getNumLinesChanged() +
                ", isCreated: " + status.isCreated() +
                ", isUpdated: " + status.isUpdated());
    }

    public static JobAttemptCount findByJobTag(Dao<JobAttemptCount, Integer> jobAttemptDao, String jobTag) throws SQLException {
        QueryBuilder<JobAttemptCount, Integer> builder = jobAttemptDao.queryBuilder();
        Where<JobAttemptCount, Integer> where = builder.where().eq(JOB_TAG_COL, jobTag);
        PreparedQuery<JobAttemptCount> query = where.prepare();

        Log.i(LOG_TAG, "Query to fetch job by tag: " + jobTag + ": " + query.getStatement());

        List<JobAttemptCount> items = jobAttemptDao.query(query);
        JobAttemptCount ret = null;
        // Because job_tag is unique, the list holds at most one row, and that row is the one
        // returned.
        if(!items.isEmpty()) {
            ret = items.get(0);
        } else {
            Log.i(LOG_TAG, "Could not find existing entry for job: " + jobTag);
        }

        // The new object is not written here. It exists in the table only after createOrUpdate is
        // called with it.
        if(ret == null) {
            Log.i(LOG_TAG, "Initializing new jobAttemptCount object for job: " + jobTag);
            ret = new JobAttemptCount();
            ret.jobTag = jobTag;
            ret.attemptCount = 0;
        }

        return ret;
    }

    private String getJobTag() {
        return jobTag;
    }

    public int getAttemptCount() {
        return attemptCount;
    }

    /**
     * For an object created by findByJobTag this returns 0 until createOrUpdate inserts it and
     * ORMLite fills in the generated id.
     */
    public int getId() {
        new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                return null;
            }
        };

        return id;
    }

    public void setAttemptCount(int attemptCount) {
        this.attemptCount = attemptCount;
    }
}
