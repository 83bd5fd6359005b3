/*
 * Stores a guide slide in guide_slides, linked to its GuideRecord through guide_id, with a
 * location holding the path of its downloaded file. markReadyAndPropagate saves the slide as ready
 * and then asks the parent record whether all of its slides are ready. If that step throws, it
 * undoes the slide's flag. findSlidesForRecord serves that record check, and deleteByRecordIds
 * removes the slides of the given records together with their files.
 */
package com.zenrevan.android.driverapp.data.guide;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.table.DatabaseTable;
import app.prefs4.AppState;

import java.io.File;
import java.sql.SQLException;
import java.util.List;

@DatabaseTable(tableName = "guide_slides")
public class GuideSlide {
    private static final String logTag = "ZenreVanLog." + GuideSlide.class.getSimpleName();
    @DatabaseField(columnName = "id", id = true)
    private int id;
    @DatabaseField(columnName = "guide_id")
    private int guideId;
    @DatabaseField(columnName = "key")
    private String key;
    @DatabaseField(columnName = "url")
    private String url;
    @DatabaseField(columnName = "bucket")
    private String bucket;
    @DatabaseField(columnName = "rank")
    private int rank;
    @DatabaseField(columnName = "location")
    private String location;
    /**
     * Kept as text: setType stores the enum constant's name, e.g. VIDEO becomes "VIDEO", and
     * getType returns the raw string.
     */
    @DatabaseField(columnName = "type")
    private String type;
    @DatabaseField(columnName = "ready")
    private boolean ready;
    @DatabaseField(columnName = "viewed")
    private boolean viewed;

    public void setGuideId(int guideId) {
        this.guideId = guideId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getLocation() {
        return location;
    }

    public int getRank() {
        return rank;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isViewed() {
        return viewed;
    }

    public void setType(Type type) {
        this.type = type.toString();
    }

    public int getGuideId() {
        return guideId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBucket() {
        return bucket;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void markReadyAndPropagate(Context context, AppState appState, Dao<GuideSlide, Integer> slideDao,
                                      Dao<GuideRecord, Integer> recordDao) throws SQLException {
        // Checks only the in-memory flag, so a slide object already marked ready does not trigger
        // the record check again.
        if (ready) {
            return;
        }

        this.setReady(true);
        // Saved before the record check because findSlidesForRecord reads ready flags from the
        // database; otherwise the record would still see this slide as pending.
        slideDao.update(this);

        // queryForId gives null when no record has this guideId; there is nothing to propagate then.
        // If the record check fails, the slide row is put back to not ready so a later call retries.
        boolean propagated = false;
        try {
            final GuideRecord record = recordDao.queryForId(guideId);
            if (record == null) {
                Log.w(logTag, "No record " + guideId + " for slide " + id);
            } else {
                record.markReadyIfAllSlidesReady(context, appState, slideDao, recordDao);
            }
            // Reached only when nothing threw, including the missing-record case, so the finally
            // block then leaves the flag alone.
            propagated = true;
        } finally {
            // Resets both the in-memory flag and the row, so the early return above won't block a
            // later call; the original exception still propagates.
            if (!propagated) {
                this.setReady(false);
                slideDao.update(this);
            }
        }
    }

    /**
     * Returns the slides whose guide_id equals the record's id; GuideRecord uses this to decide
     * readiness.
     */
    static List<GuideSlide> findSlidesForRecord(Dao<GuideSlide, Integer> slideDao,
                                                final GuideRecord guideRecord) throws SQLException {
        final PreparedQuery<GuideSlide> slidesQuery =
                slideDao.queryBuilder().where().eq("guide_id", guideRecord.getId()).prepare();
        Log.i(logTag, "Query to get slides for record " + guideRecord.getId() + ": " + slidesQuery);
        return slideDao.query(slidesQuery);
    }

    public static void deleteByRecordIds(Dao<GuideSlide, Integer> slideDao,
                                         List<Integer> recordIds) throws SQLException {
        // One query matches the slides of all the listed records.
        final PreparedQuery<GuideSlide> slidesQuery =
                slideDao.queryBuilder().where().in("guide_id", recordIds).prepare();
        Log.i(logTag, "Query to delete slides by record ids: " + slidesQuery.getStatement());
        // Slides with a null or empty location, or whose file no longer exists, still lose their
        // rows but have no file removed.
        final List<GuideSlide> slides = slideDao.query(slidesQuery);

        // Remove the downloaded files of the slides before dropping their rows.
        Stream.of(slides)
                .filter((Predicate<GuideSlide>) item -> !TextUtils.isEmpty(item.getLocation()))
                .map((Function<GuideSlide, File>) item -> new File(item.getLocation()))
                .filter((Predicate<File>) File::exists)
                .forEach((Consumer<File>) File::delete);

        // Each row is deleted on its own, so one failed delete is logged and the rest still
        // proceed; those failures never reach the caller.
        Stream.of(slides).forEach(slide -> {
            try {
                slideDao.delete(slide);
            } catch (SQLException e) {
                Log.e(logTag, "Failed to delete slide: " + slide.getId(), e);
            }
        });
    }

    /**
     * The constant names are what setType writes into the type column.
     */
    public enum Type {
        GIF, IMAGE, VIDEO, HTML;
    }
}
