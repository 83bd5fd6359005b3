/*
 * Stores values as JSON strings in a size-limited disk cache kept in a "porter_cache" folder under
 * the app's external files directory, and reads them back into a requested class with Gson. The
 * cache is opened lazily by getPorterCacheImpl, whose volatile field and mutex let concurrent
 * callers share one opened instance and retry opening on a later call if it failed. Public reads,
 * writes and removals run on the IO dispatcher and turn IO and JSON failures into log entries and
 * recorded exceptions instead of throwing them. Reads report through Result, whose status tells an
 * unopened cache, a read error, a missing key, a parse failure and a hit apart.
 */
package app.bootstrap

import analytics5.AnalyticsManager
import android.content.pm.PackageManager
import app.bootstrap.CacheManager.Result.Status.*
import app.common.recordException
import app.dispatchers.DispatcherProvider
import app.logging3.getPackageInfoLoggedSync
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import java.io.File
import java.io.IOException
import javax.inject.Provider
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider
import org.apache.commons.lang3.exception.ExceptionUtils

/**
 * Responsible for accessing the cache
 * Uses Gson for deserialization and serialization
 */
class CacheManager(
    private val mainApplication: MainApplication,
    private val coroutineScope: CoroutineScope,
    private val analyticsManager: Provider<AnalyticsManager>
) {
    /**
     * Volatile so the lock-free check in getPorterCacheImpl sees a cache assigned inside the mutex
     * by another coroutine; it stays null while opening keeps failing.
     */
    @Volatile
    private var porterCache: PorterCache? = null
    /**
     * Held only while opening the cache, so two first callers cannot open it twice.
     */
    private val cacheMutex = Mutex()
    /**
     * Looked up anew on every read and passed to PorterCache.open; a missing package becomes an
     * IllegalStateException, which initAndGet catches.
     */
    private val appVersionCode: Int
        get() {
            return try {
                mainApplication.packageManager.getPackageInfoLoggedSync(mainApplication.packageName, 0, "CacheManager").versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                throw IllegalStateException("Failed to get package info for ${mainApplication.packageName}", e)
            }
        }

    /**
     * Checked and created on every read; if creation fails the RuntimeException reaches
     * initAndGet's catch, so opening fails instead of crashing the caller.
     */
    private val cacheDirectory: File
        get() {
            val rootCacheDirectory = mainApplication.getExternalFilesDir(null)
            val cacheDirectory = File(rootCacheDirectory, "porter_cache")
            if (cacheDirectory.exists().not()) {
                val success: Boolean = cacheDirectory.mkdirs()
                // mkdirs is false too when another first use made the directory meanwhile: that one is kept.
                if (success.not() && cacheDirectory.isDirectory.not()) {
                    throw RuntimeException("Could not create cache directory")
                }
            }
            return cacheDirectory
        }


    /**
     * Each failure stage returns at once with its own status, so a later stage only runs when
     * every earlier one succeeded.
     */
    private suspend fun <T> getGson(key: String, clazz: Class<T>): Result<T> {
        val cache: PorterCache? = getPorterCacheImpl()
        if (cache == null) {
            logger.error { "Could not get for $key as porterCache not yet initialized" }
            return Result(not_inited, null)
        }
        val cachedValue: PorterCache.ICachedValue? = try {
            cache.getString(key)
        } catch (e: IOException) {
            coroutineScope.recordException(e)
            logger.debug(e) { "Could not get for $key" }
            return Result(error_get, null)
        }
        if (cachedValue == null) {
            logger.debug { "Entry does not exist for key $key" }
            return Result(not_available, null)
        }
        val cachedValueString: String = cachedValue.string
        val res: T = try {
            Gson().fromJson(cachedValueString, clazz)
        } catch (e: JsonSyntaxException) {
            coroutineScope.recordException(e)
            logger.debug { "Failed to deserialize for $key the value $cachedValueString" }
            return Result(error_parse, null)
        }
        return Result(available, res)
    }

    /**
     * Any exception, including a failed directory or version lookup, yields null plus a
     * failed-init analytics event; the caller does not store null, so the next call tries again.
     */
    private suspend fun initAndGet(): PorterCache? = withContext(DispatcherProvider.ioDispatcher) {
        try {
            val cache = PorterCache.open(
                cacheDirectory, appVersionCode, CACHE_SIZE_BYTES
            )
            analyticsManager.get().recordCacheInit(true, null, null)
            logger.debug { "Porter cache init complete" }
            return@withContext cache
        } catch (e: Exception) {
            logger.debug(e) { "Porter cache init failed" }
            analyticsManager.get().recordCacheInit(false, ExceptionUtils.getMessage(e), ExceptionUtils.getStackTrace(e))
            coroutineScope.recordException(e)
            return@withContext null
        }
    }

    /**
     * Returns null if not stored
     */
    suspend fun <T> getOptionalGson(key: String, clazz: Class<T>): T? = withContext(DispatcherProvider.ioDispatcher) {
        // The status is dropped here, so an unopened cache, an error and a missing key all give
        // the same null.
        getGson(key, clazz).res
    }

    private suspend fun removeFromCache(key: String) {
        try {
            // The cache is fetched twice; once it is set, both calls return the same instance.
            if (getPorterCacheImpl()?.contains(key) == true) {
                getPorterCacheImpl()?.remove(key)
            }
        } catch (e: IOException) {
            coroutineScope.recordException(e)
            logger.error(e) { "Error removing key :$key" }
        }
    }

    /**
     * Can be null if cache not yet initialized
     */
    suspend fun getPorterCacheImpl(): PorterCache? {
        val cache = porterCache
        if (cache != null) return cache
        // Checks the field again under the lock, since another coroutine may have opened the cache
        // while this one waited; only a non-null result is kept.
        return cacheMutex.withLock {
            porterCache ?: initAndGet().also { created ->
                if (created != null) {
                    porterCache = created
                }
            }
        }
    }

    /**
     * Puts in persisted file storage
     */
    suspend fun putGson(key: String, value: Any) {
        // When the cache cannot be opened, the value is only logged as not stored and the call
        // returns normally.
        withContext(DispatcherProvider.ioDispatcher) {
            val cache = getPorterCacheImpl()
            if (cache == null) {
                logger.error { "Could not put for $key as porterCache not yet initialized" }
            }
            if (cache != null) {
                val json = try {
                    Gson().toJson(value)
                } catch (e: JsonSyntaxException) {
                    coroutineScope.recordException(e)
                    logger.error(e) { "Failed to serialize value" }
                    null
                }
                if (json != null) {
                    try {
                        cache.put(key, json)
                    } catch (e: IOException) {
                        coroutineScope.recordException(e)
                        logger.error(e) { "Failed to put for $key the value $json" }
                    }
                    logger.debug { "Successfully stored for $key the value $json" }
                }
            }
        }
    }

    suspend fun remove(key: String) {
        withContext(DispatcherProvider.ioDispatcher) {
            removeFromCache(key)
        }
    }

    /**
     * [res] can be null if [status] is error
     */
    class Result<out T> internal constructor(private val status: Status, val res: T?) {
        /**
         * available is the only status set together with a value; every other status carries null.
         */
        enum class Status {
            not_inited,
            error_get,
            not_available,
            error_parse,
            available
        }
    }

    companion object : LoggerProvider {
        /**
         * 2 × 2^20 = 2,097,152 bytes, passed to PorterCache.open as the size limit.
         */
        private val CACHE_SIZE_BYTES: Long = 2 * 2.0.pow(20.0).toLong()// 2 MiB
    }
}
