/*
 * Holds the URI, column projection, selection clause and sort order of a content query.
 */
package app.contacts

import android.net.Uri

public interface ContactQueryConfig {
  public val uri: Uri
  public val projection: List<String>
  public val selectionQuery: String
  public val sortOrder: String
}
