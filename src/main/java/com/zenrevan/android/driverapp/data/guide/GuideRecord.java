/*
 * Stores a guide as an ORMLite row in guide_records and tracks when it becomes ready. When a slide
 * turns ready, it calls markReadyIfAllSlidesReady, which reads the guide's slides back from the
 * database and marks the guide ready only if none is pending. It then recounts the ready but
 * unviewed guides. That count is kept in AppState, and a local broadcast goes out only when the
 * count differs from the stored value.
 */
package com.zenrevan.android.driverapp.data.guide;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.table.DatabaseTable;
import app.prefs4.AppState;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "guide_records")
public class GuideRecord {
    private static final String logTag = "ZenreVanLog." + GuideRecord.class.getSimpleName();
    /**
     * The caller assigns this primary key through setId rather than having it generated, so it
     * must be set before the row is created; slides point at it through their guide_id column.
     */
    @DatabaseField(columnName = "id", id = true)
    private int id;
    @DatabaseField(columnName = "rank")
    private int rank;
    @DatabaseField(columnName = "subtitle")
    private String subtitle;
    @DatabaseField(columnName = "title")
    private String title;
    @DatabaseField(columnName = "ready")
    private boolean ready;
    @DatabaseField(columnName = "viewed")
    private boolean viewed;

    /**
     * This is not a database column: slides live in their own table, so the list holds only what a
     * caller sets and starts empty.
     */
    private List<GuideSlide> slides = new ArrayList<>();

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getRank() {
        return rank;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isViewed() {
        return viewed;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public List<GuideSlide> getSlides() {
        return slides;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    public void setSlides(List<GuideSlide> slides) {
        this.slides = slides;
    }

    // The record becomes ready only once every one of its slides is ready.
    void markReadyIfAllSlidesReady(Context context, AppState appState, Dao<GuideSlide, Integer> slideDao,
                                    Dao<GuideRecord, Integer> recordDao) throws SQLException {
        // Starts true, so a record with no slides at all passes the check and is marked ready.
        boolean readyStatus = true;
        // Slides are read from the database, so a slide's ready flag counts only once it is saved;
        // e.g. with three slides and one not ready, the loop stops there and nothing is written.
        for (GuideSlide slide : GuideSlide.findSlidesForRecord(slideDao, this)) {
            if (!slide.isReady()) {
                readyStatus = false;
                break;
            }
        }

        if (!readyStatus) {
            return;
        }

        this.setReady(true);
        recordDao.update(this);
        // Runs after the update so that the unviewed query already sees this record as ready.
        notifyUnviewedCountChange(context, appState, recordDao);
    }

    public static List<GuideRecord> findRecordsNotIn(Dao<GuideRecord, Integer> recordDao, List<Integer> ignorable)
            throws SQLException {

        // Selects the records whose id is absent from ignorable.
        final PreparedQuery<GuideRecord> unmatchingQuery =
                recordDao.queryBuilder().where().notIn("id", ignorable).prepare();
        Log.i(logTag, "Query to fetch unmatching records is: " + unmatchingQuery.getStatement());
        return recordDao.query(unmatchingQuery);
    }

    // Stores the new count of ready but unviewed guides and broadcasts it when it changed.
    private static void notifyUnviewedCountChange(Context context, AppState appState,
                                                  Dao<GuideRecord, Integer> recordDao) throws SQLException {
        final PreparedQuery<GuideRecord> unviewedCountQuery =
                recordDao.queryBuilder().where().eq("ready", true).and().eq("viewed", false).prepare();
        Log.i(logTag, "Query to get unviewed count: " + unviewedCountQuery.getStatement());
        final List<GuideRecord> unviewedRecords = recordDao.query(unviewedCountQuery);

        // The count is the size of the full list of matching rows, not a SQL count.
        int unviewedCount = unviewedRecords.size();
        int earlyUnviewedCount = appState.getUnviewedGuidesCount();
        // Equal counts mean no write and no broadcast, so re-marking a record that is already
        // counted stays silent.
        if (unviewedCount == earlyUnviewedCount) {
            Log.i(logTag, "Ignoring as both old and new unread counts are the same: " + earlyUnviewedCount);
            return;
        }

        // Saved before broadcasting so that the next call compares against this new value.
        appState.setUnviewedGuidesCount(unviewedCount);
        final Intent intent = new Intent("com.zenrevan.android.driverapp.unviewed_guides_count_change");
        // E.g. a stored count of 2 and a new count of 3 gives true, while a drop from 3 to 1 gives
        // false.
        final boolean isIncreased = unviewedCount > earlyUnviewedCount;
        intent.putExtra("unviewed_guides_count_increased", isIncreased);
        // LocalBroadcastManager delivers only to receivers registered within this app's process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
