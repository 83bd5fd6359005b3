/*
 * Caches an image by handing its URL to the image loader's prefetch.
 */
package app.cache

import app.bootstrap2.ImageLoader

class ImageCacheImpl(private val imageLoader: ImageLoader) : ImageCache {

    override fun cache(imageUrl: String) {
        imageLoader.prefetch(imageUrl)
    }
}
