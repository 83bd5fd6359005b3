package checkout.payment.flow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

internal object JsonAdapters {
    // Adapter for a property type without qualifier annotations; the property name is used in error messages.
    @JvmStatic
    fun <T> adapter(moshi: Moshi, type: Class<T>, propertyName: String): JsonAdapter<T> =
        moshi.adapter<T>(type, emptySet(), propertyName)

    // The generated adapters' form: the last argument names the call for the null check's message.
    @JvmStatic
    fun <T> moshiAdapter(moshi: Moshi, type: Class<T>, propertyName: String, expression: String): JsonAdapter<T> =
        adapter(moshi, type, propertyName)
}
