package cache

import android.content.Context
import io.ktor.client.plugins.cache.storage.CacheStorage
import io.ktor.client.plugins.cache.storage.FileStorage
import java.io.File

/** The HTTP cache on disk, in build/cache under the app's files, where CustomMapCacheStorage evicts. */
class CustomFileCacheStorage(context: Context) : CacheStorage by FileStorage(File(context.filesDir, "build/cache"))
