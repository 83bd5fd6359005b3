/*
 * One stored image content row, printed field by field by toString; insertOrIgnoreInto gives no
 * download path, and setImageDownloadPath sets it later.
 */
package training.storage

public data class ImageTrainingContent(
  public val public_id: String,
  public val image_url: String,
  public val image_download_path: String?,
) {
  override fun toString(): String = """
  |Image_training_content [
  |  public_id: $public_id
  |  image_url: $image_url
  |  image_download_path: $image_download_path
  |]
  """.trimMargin()
}
