/*
 * Creates and migrates the SQLite schema for cached channels and messages, using the database name
 * and version that the DBInitHandler supplies. SQLiteOpenHelper calls onConfigure first. It then
 * calls onCreate for a new file, or onUpgrade when the stored version is lower, and finally
 * onOpen. Each step is logged and forwarded to the handler. An upgrade either rebuilds both tables
 * and clears the stored channel sync data, or adds the notification status column and removes feed
 * messages.
 */
package com.sendbird.android.internal.caching

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.internal.handler.DBInitHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag.DB
import com.sendbird.android.internal.pref.LocalCachePrefs

internal open class PlainDatabaseHelper(
    context: Context,
    private val handler: DBInitHandler
) : SQLiteOpenHelper(context.applicationContext, handler.dbName, null, handler.dbVersion) {
    override fun onConfigure(db: SQLiteDatabase) {
        super.onConfigure(db)
        Logger.it(DB, ">> SendbirdDataBaseHelper::onConfigure()")

        // Disables write-ahead logging for this database.
        db.disableWriteAheadLogging()
    }

    override fun onCreate(db: SQLiteDatabase) {
        Logger.it(DB, ">> SendbirdDataBaseHelper::onCreate()")
        // The handler hears of creation before any table exists. Both statements use IF NOT
        // EXISTS, so running them again on existing tables does nothing.
        handler.onCreate()
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)")
        // Each message row is unique by the combination of channel_url, message_id and request_id,
        // not by message_id alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, notification_message_status TEXT DEFAULT 'NONE', parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))")
    }

    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
        Logger.it(DB, ">> SendbirdDataBaseHelper::onOpen()")
        handler.onOpened()
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        Logger.it(DB, ">> SendbirdDataBaseHelper::onUpgrade oldVersion=$oldVersion, newVersion=$newVersion")
        handler.onUpgrade(oldVersion, newVersion)

        // Clear all tables and the channel sync data.
        if (oldVersion < 4005) {
            // For example, an upgrade from 4003 to 4006 takes only this branch. The rebuilt
            // message table already has notification_message_status, so the ALTER in the next
            // branch must not also run on it.
            clearAndRecreateDataBase(db)
        } else if (oldVersion < 4006) {
            // For example, an upgrade from 4005 to 4006 keeps the existing rows, adds the column
            // and deletes feed messages. An oldVersion of 4006 or higher changes nothing here.
            addMessageStatus(db)
            deleteAllFeedNotifications(db)
        }
    }

    private fun addMessageStatus(db: SQLiteDatabase) {
        // Existing rows receive 'NONE' through the column default.
        db.execSQL("ALTER TABLE sendbird_message_table ADD notification_message_status TEXT DEFAULT 'NONE'")
    }

    /**
     * This function deletes the stored messages of [ChannelType.FEED] channels.
     */
    private fun deleteAllFeedNotifications(db: SQLiteDatabase) {
        // Only rows whose channel_type is the feed value are removed. The channel table is left
        // untouched, so feed channels themselves stay cached.
        db.delete("sendbird_message_table", "channel_type = '${ChannelType.FEED.value}'", null)
    }

    /**
     * This function drops and recreates the channel and message tables
     * and removes the channel sync data.
     */
    private fun clearAndRecreateDataBase(db: SQLiteDatabase) {
        // Dropping both tables discards every cached channel and message. The CREATE statements
        // match those in onCreate, so a rebuilt database has the same schema as a new one.
        db.execSQL("DROP TABLE IF EXISTS sendbird_channel_table")
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)")
        db.execSQL("DROP TABLE IF EXISTS sendbird_message_table;")
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, notification_message_status TEXT DEFAULT 'NONE', parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))")
        // Clearing the sync data in preferences keeps stored channel sync state from outliving the
        // emptied tables.
        LocalCachePrefs.removeChannelSyncData()
    }
}
