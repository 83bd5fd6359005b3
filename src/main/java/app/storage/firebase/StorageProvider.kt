/*
 * Returns a FirebaseStorage instance for a URL and is invoked like a function.
 */
package app.storage.firebase

import com.google.firebase.storage.FirebaseStorage

interface StorageProvider {
  operator fun invoke(url: String): FirebaseStorage
}
