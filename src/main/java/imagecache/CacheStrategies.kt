package imagecache

import com.bumptech.glide.load.engine.DiskCacheStrategy

/** The disk-cache strategies that image loads use. */
object CacheStrategies {
    /** Profile photos: kept on disk, keyed by their URL's signature. */
    @JvmField
    val PROFILE_IMAGE: DiskCacheStrategy = DiskCacheStrategy.ALL
}
