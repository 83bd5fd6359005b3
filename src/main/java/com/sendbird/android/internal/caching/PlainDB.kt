/*
 * Opens the SQLite cache through a PlainDatabaseHelper and exposes channel and message DAOs built
 * on the helper's writable and readable handles. open and close are synchronized on the instance
 * and both update isOpened. A repeated open only signals start and completion to the handler and
 * reuses the existing DAOs. Subclasses can override createDatabaseHelper to supply a different
 * helper.
 */
package com.sendbird.android.internal.caching

import android.content.Context
import android.database.SQLException
import com.sendbird.android.internal.caching.db.BaseChannelDao
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.internal.channel.BaseChannelDaoImpl
import com.sendbird.android.internal.handler.DBInitHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag.DB
import com.sendbird.android.internal.message.MessageDaoImpl

internal open class PlainDB : CacheDatabase {
    private var helper: PlainDatabaseHelper? = null
    override var isOpened: Boolean = false
        internal set
    override var messageDao: MessageDao? = null
        internal set
    override var channelDao: BaseChannelDao? = null
        internal set

    @Synchronized
    override fun close() {
        Logger.it(DB, ">> DB::close()")
        helper?.close()
        // The helper and the DAOs stay assigned, and only the flag is reset. A later open
        // therefore builds a new helper and new DAOs.
        isOpened = false
    }

    open fun createDatabaseHelper(context: Context, handler: DBInitHandler): PlainDatabaseHelper {
        return PlainDatabaseHelper(context, handler)
    }

    @Synchronized
    @Throws(SQLException::class)
    override fun open(context: Context, handler: DBInitHandler): CacheDatabase {
        Logger.it(DB, ">> DB::open(), isOpened: $isOpened")
        // onStarted fires even when the database is already open. If opening the helper throws,
        // onCompleted is never called and isOpened stays false.
        handler.onStarted()

        if (isOpened) {
            Logger.it(DB, "++ database is already opened")
            handler.onCompleted()
            return this
        }

        val newHelper = createDatabaseHelper(context = context, handler = handler)
        val db = newHelper.writableDatabase
        val readableDb = newHelper.readableDatabase
        channelDao = BaseChannelDaoImpl(db, readableDb)
        messageDao = MessageDaoImpl(db, readableDb)
        // The helper is stored only after both handles and both DAOs exist, so a failed open
        // leaves the previous helper in place.
        helper = newHelper

        isOpened = true
        handler.onCompleted()

        return this
    }
}
