/*
 * Wraps one lazily built Jackson ObjectMapper and exposes suspend and blocking pairs for parsing
 * JSON into a class and serializing objects to JSON. The mapper tolerates unknown properties,
 * unresolvable subtypes and unknown enum names, and registers custom serializers plus a joda
 * DateTime serializer/deserializer. The suspend variants switch to
 * DispatcherProvider.ioDispatcher, and the blocking ones are marked for worker threads. Failures
 * are rethrown as IOException naming the target type, except fromStringAsOptNonSuspended, which
 * reports, logs and returns empty.
 */
package analytics5

import app.calrotra.config.ActAsHelperConfigV1Serializer
import app.dispatchers.DispatcherProvider
import com.annimon.stream.Optional
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.module.SimpleModule
import com.zenrevan.android.driverapp.ui.outstation_orders.data.OutstationOrderConfigV1Serializer
import reporting.ErrorReporter
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider
import org.joda.time.DateTime
import serialization.DateTimeDeserializer
import serialization.DateTimeSerializer

class JsonMapper(coroutineContext: CoroutineContext) : CoroutineScope {

    companion object : LoggerProvider

    /**
     * In a coroutineContext sum, the right-hand element replaces any dispatcher in the given
     * context, so this scope always runs on Dispatchers.IO.
     */
    private val scope = CoroutineScope(coroutineContext + Dispatchers.IO)
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    private fun failureMessage(type: Class<*>, str: String?): String = "Failed to obtain value of type ${type.simpleName} from str = $str"

    private fun createObjectMapper(): ObjectMapper = ObjectMapper()
        .also {
            // JSON fields with no matching property are skipped instead of failing the whole
            // parse.
            it.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            // A polymorphic type id that cannot be resolved no longer throws during
            // deserialization.
            it.configure(DeserializationFeature.FAIL_ON_INVALID_SUBTYPE, false)
            // An unrecognised enum string maps to the constant the enum marks as its default
            // value.
            it.enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)
        }
        .also { registerSerializers(it) }
        .also { registerDateTimeModule(it) }

    private fun registerSerializers(objectMapper: ObjectMapper) {
        // These two config serializers share one module, registered before the DateTime module.
        SimpleModule().also {
            it.addSerializer(ActAsHelperConfigV1Serializer())
            it.addSerializer(OutstationOrderConfigV1Serializer())
        }.also { objectMapper.registerModule(it) }
    }

    private fun registerDateTimeModule(objectMapper: ObjectMapper) {
        SimpleModule().also {
            it.addSerializer(DateTimeSerializer())
            it.addDeserializer(DateTime::class.java, DateTimeDeserializer())
        }.also { objectMapper.registerModule(it) }
    }

    /**
     * The mapper is built on first access, and Kotlin's default lazy is synchronized, so
     * concurrent first calls share one instance.
     */
    val objectMapper: ObjectMapper by lazy { createObjectMapper() }

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun <T> fromString(str: String?, retClass: Class<T>): T = withContext(DispatcherProvider.ioDispatcher) {
        try {
            // Only IOException, which includes Jackson's parse errors, is wrapped; any other
            // exception propagates unchanged.
            objectMapper.readValue(str, retClass)
        } catch (ex: IOException) {
            throw IOException(
                "Failed to parse string to " +
                    "${retClass.simpleName}",
                ex
            )
        }
    }

    @androidx.annotation.WorkerThread
    fun <T : Any> fromStringAsOptNonSuspended(str: String, clazz: Class<T>): Optional<T> = try {
        Optional.of(fromStringNonSuspend(str, clazz))
    } catch (ex: IOException) {
        ErrorReporter.onError(ex)
        logger.error(ex, message = { failureMessage(clazz, str) }, tag = "JacksonObjectMapper")
        Optional.empty()
    }

    @androidx.annotation.WorkerThread
    @Throws(IOException::class)
    fun <T> fromStringNonSuspend(str: String?, retClass: Class<T>): T = try {
        objectMapper.readValue(str, retClass)
    } catch (ex: IOException) {
        throw IOException(
            "Failed to parse string to " +
                "${retClass.simpleName}",
            ex
        )
    }

    /**
     * The suspend variant moves the write onto the IO dispatcher; the blocking twin below does the
     * same work on the caller's thread.
     */
    suspend fun serializeToString(obj: Any): String = withContext(DispatcherProvider.ioDispatcher) {
        try {
            objectMapper.writeValueAsString(obj)
        } catch (t: IOException) {
            throw IOException("Failed to serialize object to string", t)
        }
    }

    @androidx.annotation.WorkerThread
    fun serializeToStringNonSuspend(obj: Any): String = try {
        objectMapper.writeValueAsString(obj)
    } catch (t: IOException) {
        throw IOException("Failed to serialize object to string", t)
    }
}
