/*
 * Queries for module version rows: insert or replace a version, fetch active ones, mark versions
 * inactive, clear the table.
 */
package training.storage

import `in`.porter.kmputils.commons.localization.Locale
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface TorbeTorVersionQueries : Transacter {
  public fun insertOrReplaceInto(
    module_version_id: String,
    module_id: String,
    title: String,
    description: String,
    iconUrl: String,
    training_content_id_sequence: List<String>,
    training_locale: Locale,
    active: Boolean,
  )

  /**
   * Returns active versions whose module_id is in the given collection and whose locale matches.
   */
  public fun getActiveTorbeTorVersions(
    module_id: Collection<String>,
    training_locale: Locale,
  ): Query<TorbeTorVersion>

  public fun markTorbeTorVersionsAsInActive(module_version_id: Collection<String>)

  public fun deleteAll()
}
