/*
 * Gives a FirebaseStorage instance for the bucket URL passed to invoke.
 */
package app.logger

import app.storage.firebase.StorageProvider
import com.google.firebase.storage.FirebaseStorage

internal class FirebaseStorageProvider : StorageProvider {
    override operator fun invoke(url: String): FirebaseStorage = FirebaseStorage.getInstance(url)
}
