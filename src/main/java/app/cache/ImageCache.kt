/*
 * Contract for asking that an image, given by its URL, be cached.
 */
package app.cache

interface ImageCache {
  fun cache(imageUrl : String)
}
