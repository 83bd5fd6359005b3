/*
 * Wraps a CustomMapCacheStorage as a Ktor CacheStorage, encrypting response bodies with AES before
 * they are stored and decrypting them on lookup. Every call fetches the storage from the Provider
 * at call time. Only responses with a positive Cache-Control max-age are stored. IOExceptions
 * raised by storage calls are handed to RecordingExceptionHandler and become a miss or an empty
 * set.
 */
package cache

import app.common.RecordingExceptionHandler
import io.ktor.client.plugins.cache.storage.CacheStorage
import io.ktor.client.plugins.cache.storage.CachedResponseData
import io.ktor.http.HttpHeaders
import io.ktor.http.Url
import logger.android.logger
import java.io.IOException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import javax.inject.Provider

class HttpCacheCustomStorage(private val customMapCacheStorage: Provider<CustomMapCacheStorage>) : CacheStorage {

    private val key = "1234567890123456".toByteArray()

    companion object {}

    override suspend fun find(
        url: Url, varyKeys: Map<String, String>
    ): CachedResponseData? {
        return try {
            // A hit is rebuilt with its decrypted body, and a miss stays null.
            customMapCacheStorage.get().find(url, varyKeys)?.let { it.withBody(decrypt(it.body)) }
        } catch (e: IOException) {
            RecordingExceptionHandler(e)
            null
        }
    }

    override suspend fun findAll(url: Url): Set<CachedResponseData> {
        return try {
            customMapCacheStorage.get().findAll(url).mapNotNull {
                // Decrypting each entry in its own try drops only the failing entry and keeps the
                // rest.
                try {
                    it.withBody(decrypt(it.body))
                } catch (e: IOException) {
                    RecordingExceptionHandler(e)
                    null
                }
            }.toSet()
        } catch (e: IOException) {
            RecordingExceptionHandler(e)
            emptySet()
        }
    }

    override suspend fun store(url: Url, data: CachedResponseData) {
        val maxAge =
            data.headers[HttpHeaders.CacheControl]?.let {
                // For "public, max-age=300" this yields 300; a missing header, no match or a value
                // too large for Int gives 0.
                Regex("max-age=(\\d+)").find(it)?.value?.split("=")?.get(1)?.toIntOrNull()
            } ?: 0
        if (maxAge <= 0) return

        // Encryption sits outside the try, so its exceptions reach the caller.
        val encrypted = encrypt(data.body)
        try {
            customMapCacheStorage.get().store(url, data.withBody(encrypted))
        } catch (e: IOException) {
            logger(this).debug(message = { "Failed to store cache for URL $url" }, tag = "HttpCacheCustomStorage")
            RecordingExceptionHandler(e)
        }
    }

    suspend fun clearLruCache(keys: List<String>?) {
        customMapCacheStorage.get().clearStoreCache(keys)
    }

    private fun encrypt(data: ByteArray): ByteArray = Cipher.getInstance("AES").run {
        init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"))
        doFinal(data)
    }

    private fun decrypt(data: ByteArray): ByteArray = Cipher.getInstance("AES").run {
        init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"))
        doFinal(data)
    }

    /**
     * Copies every field and replaces only the body, letting find, findAll and store swap plain
     * and encrypted bytes.
     */
    private fun CachedResponseData.withBody(body: ByteArray) = CachedResponseData(
        url = url,
        statusCode = statusCode,
        requestTime = requestTime,
        responseTime = responseTime,
        version = version,
        expires = expires,
        headers = headers,
        varyKeys = varyKeys,
        body = body,
    )
}
