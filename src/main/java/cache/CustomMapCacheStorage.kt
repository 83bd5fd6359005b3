package cache

import analytics5.AnalyticsTracker
import analytics3.RemoteConfigRepo
import analytics6.AnalyticsEvent.AppEvent.RecordEvent
import android.content.Context
import app.common.RecordingExceptionHandler
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.Collections
import java.util.LinkedHashMap
import logger.android.logger
import io.ktor.util.hex
import io.ktor.client.plugins.cache.storage.CacheStorage
import io.ktor.client.plugins.cache.storage.CachedResponseData
import io.ktor.http.Url

/**
 * Adds an in-memory layer over fileStorage, keyed by endpoint; the map lives in the companion
 * object, so every instance shares the same entries.
 */
class CustomMapCacheStorage(
  private val fileStorage: dagger.Lazy<CacheStorage>,
  private val context: Context,
  private val analyticsManager: dagger.Lazy<AnalyticsTracker>,
  remoteConfigRepo: dagger.Lazy<RemoteConfigRepo>
) : CacheStorage {

  /**
   * Read once at construction and compared with the summed body bytes of all cached responses, not
   * with the number of entries.
   */
  private val maxSize = remoteConfigRepo.get().remoteConfig.cachingConfiguration.maxSize

  private suspend fun evict() {
    // The key snapshot is taken under the map's own lock and follows access order, so eviction
    // starts with the endpoint read or written longest ago.
    val iterator = synchronized(cache) { cache.keys.toList() }.iterator()
    // The total is recomputed after each removal: with maxSize 100 and entries of 60 and 50 bytes,
    // only the first is removed, leaving 50.
    while (iterator.hasNext() && totalCachedSize() > maxSize) {
      val key = iterator.next()
      val value = cache[key] ?: continue
      try {
        val cacheDir = File(context.filesDir, "build/cache")
        val fileName = fileNameForUrl(key)
        val file = File(cacheDir, fileName)

        if (file.exists()) file.delete()
        // Removing by key while iterating a snapshot of the keys keeps the loop going without a
        // ConcurrentModificationException.
        cache.remove(key)
        analyticsManager.get().recordAnalyticsEvent(
          RecordEvent(
            "Cache evicted",
            mapOf(
              "url" to key,
              "size" to "${value.sumOf { it.body.size }}  bytes",
              "currentSize" to "${totalCachedSize()}  bytes"
            )
          )
        )
      } catch (e: IOException) {
        // A failure on one key does not stop the loop, and the next key is still tried.
        logger(this).debug(message = { "Failed to evict cache file: $key" }, tag = "CustomMapCacheStorage")
        RecordingExceptionHandler.invoke(e)
      }
    }
  }

  /**
   * Returns the map keys that exactly equal some url, and an empty urls list yields an empty list.
   */
  private fun keysMatching(map: Map<String, Any>, urls: List<String>) = buildList {
    for (key in map.keys) {
      if (urls.isEmpty()) {
        continue
      }
      for (url in urls) {
        if (url == key) {
          add(key)
          break
        }
      }
    }
  }

  /**
   * Each body size is widened to Long before summing.
   */
  private fun totalCachedSize(): Long = synchronized(cache) {
    cache.values.sumOf {
      it.sumOf { cacheData -> cacheData.body.size.toLong() }
    }
  }

  /**
   * The 16-byte digest becomes a 32-character hex name, the name evict looks for under
   * build/cache.
   */
  private fun fileNameForUrl(url: String): String {
    val digest = MessageDigest.getInstance("MD5").digest(url.encodeToByteArray())
    return hex(digest)
  }
  suspend fun clearStoreCache(keys: List<String>?) {
    // Null clears nothing.
    keys ?: return
    // Evict all if no keys provided. A cleared endpoint keeps an empty set, so find does not reload
    // it from the file storage, which keeps its own copy in memory; the caller deletes the files.
    if (keys.isEmpty()) {
      cache.replaceAll { _, _ -> emptySet() }
    } else {
      keysMatching(cache, keys).forEach { key ->
        cache[key]?.forEach { cacheData ->
          cacheData.body.size
        }
        cache[key] = emptySet()
      }
    }
  }
  /**
   * With no entry, the file storage result is kept even when empty, so later calls skip the file
   * storage. Empty varyKeys matches the first cached response.
   */
  override suspend fun find(url: Url, varyKeys: Map<String, String>): CachedResponseData? {
    val endpoint = url.getEndpointFromUrl()

    // Caching memory if it never happened
    if (!cache.containsKey(endpoint)) {
      cache[endpoint] = fileStorage.get().findAll(url)
    }

    return cache[endpoint]?.firstOrNull { cachedValue ->
      if (varyKeys.isEmpty()) {
        true
      } else {
        varyKeys.all { cachedValue.varyKeys[it.key] == it.value }
      }
    }
  }

  override suspend fun findAll(url: Url): Set<CachedResponseData> {
    val endpoint = url.getEndpointFromUrl()

    if (cache.containsKey(endpoint)) {
      return cache.getOrDefault(endpoint, setOf())
    }

    // Empty results are not cached here, so the next call reads the file storage again.
    val cacheResponses = fileStorage.get().findAll(url)
    return if (cacheResponses.isEmpty()) {
      setOf()
    } else {
      cache[endpoint] = cacheResponses
      cache.getOrDefault(endpoint, setOf())
    }
  }

  override suspend fun store(url: Url, data: CachedResponseData) {
    val endpoint = url.getEndpointFromUrl()

    fileStorage.get().store(url, data)

    // This replaces the endpoint's entry with every variant now stored for the url. Writing it
    // also marks it most recently used, so it is evicted last.
    cache[endpoint] = fileStorage.get().findAll(url)

    if (totalCachedSize() > maxSize) {
      evict()
    }
  }

  companion object {
    // Access-ordered, so iteration starts at the least recently used endpoint
    private val entries: MutableMap<String, Set<CachedResponseData>> by lazy {
      Collections.synchronizedMap(
        LinkedHashMap<String, Set<CachedResponseData>>(0, 0.75f, true)
      )
    }

    private val cache: MutableMap<String, Set<CachedResponseData>> get() = entries
  }
}
