/*
 * A stored module version row: text fields plus an ordered list of content ids, a locale and an
 * active flag.
 */
package training.storage

import `in`.porter.kmputils.commons.localization.Locale
import com.squareup.sqldelight.ColumnAdapter

public data class TorbeTorVersion(
  public val module_version_id: String,
  public val module_id: String,
  public val title: String,
  public val description: String,
  public val iconUrl: String,
  public val training_content_id_sequence: List<String>,
  public val training_locale: Locale,
  public val active: Boolean,
) {
  override fun toString(): String = """
  |Training_module_version [
  |  module_version_id: $module_version_id
  |  module_id: $module_id
  |  title: $title
  |  description: $description
  |  iconUrl: $iconUrl
  |  training_content_id_sequence: $training_content_id_sequence
  |  training_locale: $training_locale
  |  active: $active
  |]
  """.trimMargin()

  /**
   * Holds the ColumnAdapters that encode the id list and the Locale into String columns and decode
   * them back; they must be supplied when the database is built.
   */
  public class TorbeTorVersionAdapter(
    public val training_content_id_sequenceAdapter: ColumnAdapter<List<String>, String>,
    public val training_localeAdapter: ColumnAdapter<Locale, String>,
  )
}
