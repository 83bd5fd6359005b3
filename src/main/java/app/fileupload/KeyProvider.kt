/*
 * Single-method interface, so a suspending lambda can implement it; getKey maps an image face name
 * to a string key, or to null.
 */
package app.fileupload

fun interface KeyProvider {

  suspend fun getKey(imageFace: String): String?
}
