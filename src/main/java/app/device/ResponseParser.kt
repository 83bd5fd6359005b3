/*
 * Decrypts a configuration response, parses it as JSON and builds a ConfigResponse. Both
 * decryption and parsing are wrapped so any thrown error comes back as a Failure instead of
 * escaping. The type field selects PrimaryMode or a new FallbackMode, and each setting in the
 * nested config object replaces the matching currentOptions value only when its getter returns
 * non-null.
 */
package app.device

import org.json.JSONObject

internal class ResponseParser(private val cipher: CipherCodec) : SensorListener<ConfigResponse, ByteArray> {
    override fun parseResponse(response: ByteArray, currentOptions: RequestSource): FetchResult<ConfigResponse> {
        // Catching here keeps a corrupt or undecryptable payload from throwing out of
        // parseResponse.
        val decoded: FetchResult<ByteArray> = try {
            Success(cipher.decrypt(response))
        } catch (e: Throwable) {
            Failure(e)
        }
        return decoded.fold({ bytes ->
            try {
                val json = JSONObject(String(bytes, Charsets.UTF_8))
                // The type is lowercased before comparison, so any casing of the primary value
                // selects PrimaryMode; a missing type falls to FallbackMode.
                val mode = when (getStringOrNull(TypeFieldKey.get(), json)?.lowercase()) {
                    TypeKeys.get() -> PrimaryMode
                    else -> FallbackMode()
                }
                // Values missing from the response keep the current ones
                val config = json.optJSONObject(ConfigObjectKey.get())
                Success(
                    ConfigResponse(
                        RequestSource(
                            config?.let { getBooleanOrNull(DrmInfoReader.get(), it) } ?: currentOptions.enabled,
                            config?.let { getLongOrNull(IntervalKeys.get(), it) } ?: currentOptions.intervalMillis,
                            config?.let { getIntOrNull(MinSamplesKey.get(), it) } ?: currentOptions.minSamples,
                            config?.let { getIntOrNull(MaxSamplesKey.get(), it) } ?: currentOptions.maxSamples,
                            config?.let { getBooleanOrNull(MediaInfoReader.get(), it) } ?: currentOptions.wifiEnabled,
                            config?.let { getLongOrNull(WifiIntervalKey.get(), it) } ?: currentOptions.wifiIntervalMillis,
                            config?.let { getIntOrNull(WifiMinSamplesKey.get(), it) } ?: currentOptions.wifiMinSamples,
                            config?.let { getIntOrNull(WifiMaxSamplesKey.get(), it) } ?: currentOptions.wifiMaxSamples,
                            config?.let { getBooleanOrNull(CellEnabledKey.get(), it) } ?: currentOptions.cellEnabled,
                            config?.let { getBooleanOrNull(GpsEnabledKey.get(), it) } ?: currentOptions.gpsEnabled,
                            config?.let { getLongOrNull(GpsIntervalKey.get(), it) } ?: currentOptions.gpsIntervalMillis,
                            config?.let { getIntOrNull(TelephonyInfoReader.get(), it) } ?: currentOptions.gpsMinSamples,
                            config?.let { getBooleanOrNull(VerboseKey.get(), it) } ?: currentOptions.verbose
                        ), mode
                    )
                )
            } catch (e: Throwable) {
                Failure(e)
            }
        }) { Failure(it) }
    }
}
