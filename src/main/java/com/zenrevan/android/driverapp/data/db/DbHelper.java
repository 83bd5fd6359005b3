/*
 * An ORMLite SQLite helper owns ZenreVan.db at schema version 13 and hands out one cached DAO per
 * entity: DriverLocation, JobAttemptCount and ApkAttempt. The DAO getters are synchronized and
 * lazy. If getDao fails, the error goes to ErrorReporter and the logger, and the getter returns
 * null. onCreate builds all three tables for a fresh install. onUpgrade runs cumulative steps
 * keyed on the old version, so a database at any older version applies every later step in
 * ascending order.
 */
package com.zenrevan.android.driverapp.data.db;

import logger.android.Logger2;
import logger.android.LoggerFactory2;
import logger.android.LogMessages;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.zenrevan.android.driverapp.R;

import java.sql.SQLException;
import java.util.HashMap;

import reporting.ErrorReporter;

public class DbHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "ZenreVan.db";
    /**
     * Raising this number makes SQLite call onUpgrade with the stored version. Each new schema
     * change needs its own `oldV < N` block where N is the new version.
     */
    private static final int DATABASE_VERSION = 13;
    private final Logger2 logger;
    private Dao<DriverLocation, Integer> driverLocationDao = null;
    private Dao<JobAttemptCount, Integer> jobAttemptCountDao = null;
    private Dao<ApkAttempt, Integer> apkAttempDao = null;

    public DbHelper(Context context) {
        // Passing the raw ormlite_config resource lets ORMLite read table definitions from that
        // file instead of scanning annotations at runtime.
        super(context, DATABASE_NAME, null, DATABASE_VERSION, R.raw.ormlite_config);
        this.logger = LoggerFactory2.logger(this);
    }

    @Override
    public void close() {
        // Only the DriverLocation DAO cache is reset. After close, the next getDriverLocationDao
        // call fetches a new one, while the ApkAttempt and JobAttemptCount getters keep returning
        // their cached instances.
        driverLocationDao = null;
        super.close();
    }

    /**
     * Synchronizing means concurrent first calls create at most one DAO. After a failure the field
     * stays null, so the next call tries getDao again.
     */
    public synchronized Dao<ApkAttempt, Integer> getApkAttemptDao() {
        if (apkAttempDao == null) {

            try {
                apkAttempDao = getDao(ApkAttempt.class);
            } catch (SQLException e) {
                ErrorReporter.onError(e);
                logger.error(e, new HashMap<>(), LogMessages.INSTANCE.get("Failed to get dao for ApkAttempt"), "DbHelper");
            }
        }
        return apkAttempDao;
    }

    /**
     * This getter is also used inside onUpgrade to run raw ALTER statements on driver_location.
     */
    public synchronized Dao<DriverLocation, Integer> getDriverLocationDao() {
        if (driverLocationDao == null) {

            try {
                driverLocationDao = getDao(DriverLocation.class);
            } catch (SQLException e) {
                ErrorReporter.onError(e);
                logger.error(e, new HashMap<>(), LogMessages.INSTANCE.get("Failed to get dao for DriverLocation"), "DbHelper");
            }
        }
        return driverLocationDao;
    }

    /**
     * This getter follows the same lazy, retry-on-null pattern as the other DAO getters.
     */
    public synchronized Dao<JobAttemptCount, Integer> getJobAttemptCounts() {
        if (jobAttemptCountDao == null) {

            try {
                jobAttemptCountDao = getDao(JobAttemptCount.class);
            } catch (SQLException e) {
                ErrorReporter.onError(e);
                logger.error(e, new HashMap<>(), LogMessages.INSTANCE.get("Failed to get dao for JobAttemptCount"), "DbHelper");
            }
        }
        return jobAttemptCountDao;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        // createTableIfNotExists leaves tables that are already present untouched. Any failure is
        // rethrown as RuntimeException, so opening the database fails rather than continuing
        // without a table.
        try {
            TableUtils.createTableIfNotExists(connectionSource, DriverLocation.class);
            TableUtils.createTableIfNotExists(connectionSource, JobAttemptCount.class);
            TableUtils.createTableIfNotExists(connectionSource, ApkAttempt.class);
        } catch (Exception e) {
            logger.error(e, new HashMap<>(), LogMessages.INSTANCE.get("Failed to create database"), "DbHelper");
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(final SQLiteDatabase sqLiteDatabase, final ConnectionSource connectionSource, final int oldV, final int newV) {
        // Each block runs when the stored version is older than its number. For example, oldV 6
        // runs the blocks for 7 through 13 in order, while oldV 12 runs only the block for 13.
        if (oldV < 4) {
            //add jobattemptcounts table
            try {
                // Table-creation steps rethrow as RuntimeException and stop the upgrade. The
                // column steps below instead report the error and let the upgrade continue.
                TableUtils.createTableIfNotExists(connectionSource, JobAttemptCount.class);
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }

        if (oldV < 5) {
            //add apk attempts table
            try {
                TableUtils.createTableIfNotExists(connectionSource, ApkAttempt.class);
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }

        if (oldV < 7) {
            try {
                // The ALTER statements go through the DriverLocation DAO's raw execution rather
                // than the SQLiteDatabase argument.
                Dao<DriverLocation, Integer> dao = getDriverLocationDao();
                // A column added without DEFAULT holds NULL in every existing row.
                dao.executeRawNoArgs(String.format("ALTER TABLE `driver_location` ADD COLUMN %s INTEGER;", "speed_present"));
                dao.executeRawNoArgs(String.format("ALTER TABLE `driver_location` ADD COLUMN %s INTEGER;", "accuracy_present"));
                dao.executeRawNoArgs(String.format("ALTER TABLE `driver_location` ADD COLUMN %s INTEGER;", "altitude_present"));
                dao.executeRawNoArgs(String.format("ALTER TABLE `driver_location` ADD COLUMN %s INTEGER;", "bearing_present"));
                // If one ALTER throws, the statements before it in this block stay applied and the
                // ones after it are skipped. The catch only reports the error, so later version
                // blocks still run.
                dao.executeRawNoArgs(String.format("ALTER TABLE `driver_location` ADD COLUMN %s INTEGER;", "revision"));

                logger.info(
                        null,
                        new HashMap<>(),
                        LogMessages.INSTANCE.get("Added columns speed_present, accuracy_present, altitude_present, bearing_present, revision to driver_location"),
                        "DbHelper"
                );
            } catch (SQLException e) {
                ErrorReporter.onError(e);
                logger.error(e, new HashMap<>(), LogMessages.INSTANCE.get("Failed to add columns to driver_location table"), "DbHelper");
            }
        }

        if (oldV < 8) {
            try {
                Dao<DriverLocation, Integer> dao = getDriverLocationDao();
                dao.executeRawNoArgs(String.format("ALTER TABLE `driver_location` ADD COLUMN %s INTEGER;", "base_timestamp"));
                dao.executeRawNoArgs(String.format("ALTER TABLE `driver_location` ADD COLUMN %s INTEGER;", "base_elapsed_realtime_nanos"));
                dao.executeRawNoArgs(String.format("ALTER TABLE `driver_location` ADD COLUMN %s INTEGER;", "location_timestamp"));

                logger.info(
                        null,
                        new HashMap<>(),
                        LogMessages.INSTANCE.get("Added columns base_timestamp, base_elapsed_realtime_nanos, location_timestamp to driver_location"),
                        "DbHelper"
                );
            } catch (SQLException e) {
                ErrorReporter.onError(e);
                logger.error(e, new HashMap<>(), LogMessages.INSTANCE.get("Failed to add columns to driver_location table"), "DbHelper");
            }
        }

        if (oldV < 9) {
            try {
                // These drops use the SQLiteDatabase directly, so failures surface as
                // android.database.SQLException, which is the type caught here.
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS `guide_slides`;");
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS `guide_records`;");
                logger.info(
                        null,
                        new HashMap<>(),
                        LogMessages.INSTANCE.get("guide_slides and guide_records tables have been dropped."),
                        "DbHelper"
                );
            } catch (android.database.SQLException e) {
                ErrorReporter.onError(e);
                logger.error(e, new HashMap<>(), LogMessages.INSTANCE.get("Failed to drop guide_slides and/or guide_records table"), "DbHelper");
            }

        }

        if (oldV < 10) {
            try {
                Dao<DriverLocation, Integer> dao = getDriverLocationDao();
                dao.executeRawNoArgs(String.format("ALTER TABLE `driver_location` ADD COLUMN %s INTEGER;", "is_location_mocked"));
                dao.executeRawNoArgs(String.format("ALTER TABLE `driver_location` ADD COLUMN %s INTEGER;", "is_device_rooted"));
                dao.executeRawNoArgs(String.format("ALTER TABLE `driver_location` ADD COLUMN %s INTEGER;", "is_location_outside_geo_region"));
                dao.executeRawNoArgs(String.format("ALTER TABLE `driver_location` ADD COLUMN %s INTEGER;", "is_in_battery_saver_mode"));
                // This is the only column in the version-10 block that declares a default. The
                // four columns before it stay NULL in existing rows.
                dao.executeRawNoArgs(String.format("ALTER TABLE `driver_location` ADD COLUMN %s TEXT DEFAULT `Unknown`;", "location_power_mode"));

                logger.info(
                        null,
                        new HashMap<>(),
                        LogMessages.INSTANCE.get("Added columns is_location_mocked, is_device_rooted, is_location_outside_geo_region, is_in_battery_saver_mode, location_power_mode to driver_location"),
                        "DbHelper"
                );
            } catch (SQLException e) {
                ErrorReporter.onError(e);
                // From this block on, the log call passes null as the throwable, so the exception
                // object reaches only ErrorReporter.
                logger.error(null, new HashMap<>(), LogMessages.INSTANCE.get("Failed to add columns to driver_location table"), "DbHelper");
            }
        }

        if (oldV < 11) {
            try {
                Dao<DriverLocation, Integer> dao = getDriverLocationDao();
                dao.executeRawNoArgs(String.format("ALTER TABLE `driver_location` ADD COLUMN %s TEXT DEFAULT `Unknown`;", "device_id"));

                logger.info(
                        null,
                        new HashMap<>(),
                        LogMessages.INSTANCE.get("Added column device_id"),
                        "DbHelper"
                );
            } catch (SQLException e) {
                ErrorReporter.onError(e);
                logger.error(null, new HashMap<>(), LogMessages.INSTANCE.get("Failed to add column to driver_location table"), "DbHelper");
            }
        }

        if (oldV < 12) {
            try {
                Dao<DriverLocation, Integer> dao = getDriverLocationDao();
                // With DEFAULT 0, existing rows read geo_region_id as 0 instead of NULL.
                dao.executeRawNoArgs(String.format("ALTER TABLE `driver_location` ADD COLUMN %s INTEGER DEFAULT 0;",
                        "geo_region_id"));

                logger.info(
                        null,
                        new HashMap<>(),
                        LogMessages.INSTANCE.get("Added column geo_region_id"),
                        "DbHelper"
                );
            } catch (SQLException e) {
                ErrorReporter.onError(e);
                logger.error(null, new HashMap<>(), LogMessages.INSTANCE.get("Failed to add column to driver_location table"),
                        "DbHelper");
            }
        }

        if (oldV < 13) {
            try {
                Dao<DriverLocation, Integer> dao = getDriverLocationDao();
                dao.executeRawNoArgs(String.format("ALTER TABLE `driver_location` ADD COLUMN %s TEXT DEFAULT `Unknown`;",
                        "uuid"));

                logger.info(
                        null,
                        new HashMap<>(),
                        LogMessages.INSTANCE.get("Added column uuid"),
                        "DbHelper"
                );
            } catch (SQLException e) {
                ErrorReporter.onError(e);
                logger.error(null, new HashMap<>(), LogMessages.INSTANCE.get("Failed to add column to driver_location table"), "DbHelper");
            }
        }


        // This message is logged once all blocks have run, including blocks whose failure was only
        // reported.
        logger.info(
                null,
                new HashMap<>(),
                LogMessages.INSTANCE.get("DB upgrade finished"),
                "DbHelper"
        );
    }
}
