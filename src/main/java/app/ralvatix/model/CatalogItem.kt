/*
 * Describes one catalog entry. buildType may be null, and count is kept as text.
 */
package app.ralvatix.model

data class CatalogItem(
  val type: String,
  private val iconUrl: String,
  private val name: String,
  val buildType: String?,
  val count: String
)
