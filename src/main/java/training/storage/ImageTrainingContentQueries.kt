/*
 * Access to image content rows keyed by public_id: insert, fetch by several ids, set a download
 * path, clear all; Transacter allows grouping these calls in transactions.
 */
package training.storage

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface ImageTrainingContentQueries : Transacter {
  public fun insertOrIgnoreInto(public_id: String, image_url: String)

  public fun getImageTrainingContentsByPublicIds(public_id: Collection<String>):
      Query<ImageTrainingContent>

  public fun setImageDownloadPath(image_download_path: String?, public_id: String)

  public fun deleteAll()
}
