/*
 * Exposes the schema and builds a DatabaseImpl over a given driver, through AppDatabase class
 * extensions.
 */
package app.db

import app.db.locations.AppDatabase
import kotlin.reflect.KClass
import com.squareup.sqldelight.db.SqlDriver

public val KClass<AppDatabase>.schema: SqlDriver.Schema
  get() = DatabaseImpl.Schema

public fun KClass<AppDatabase>.newInstance(driver: SqlDriver): AppDatabase = DatabaseImpl(driver)
