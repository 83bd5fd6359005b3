/*
 * Sends a JSON request over HTTPS and returns the response bytes wrapped in a ByteArrayHolder.
 * execute serializes the request's permissions map to UTF-8 JSON and encrypts it when a
 * CipherCodec is present. It calls performRequest between the onStart and onDone callbacks, then
 * decrypts the reply with the same codec. Each stage runs inside runCatching, and a failure skips
 * every later stage, so errors end as ByteArrayHolder(null) rather than as exceptions.
 */
package app.device

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject

internal class HttpRequestExecutor(
    private val logger: BrandingApplicableComponent,
    private val encryptor: CipherCodec?,
) : ReadingSource {
    fun execute(
        request: DeviceInfoProvider,
        connectTimeout: Int?,
        readTimeout: Int?,
        onStart: () -> Unit,
        onDone: () -> Unit,
    ): ByteArrayHolder {
        val requestData = runCatching {
            val raw = JSONObject(request.getPermissions())
                .toString()
                .toByteArray(Charsets.UTF_8)
            // If there is no encryptor, or encrypt returns null, the plain JSON bytes are sent.
            encryptor?.encrypt(raw = raw) ?: raw
        }.toFetchResult()
        val response = when (requestData) {
            is Success -> {
                // onStart and onDone bracket only the network call. onDone still runs when
                // performRequest throws, because runCatching catches the exception first.
                onStart()
                val sent = runCatching {
                    performRequest(
                        url = request.getIdentifier(),
                        method = request.getSource(),
                        headers = request.getExtras(),
                        body = requestData.value,
                        connectTimeout = connectTimeout,
                        readTimeout = readTimeout,
                    )
                }.toFetchResult()
                onDone()
                sent
            }

            is Failure -> requestData
        }
        val decoded = when (response) {
            is Success -> {
                // isError marks a status other than 200; it only affects how an empty decryption
                // result is handled below.
                val (data, isError) = response.value
                runCatching {
                    val decryptor = encryptor
                    if (decryptor != null) {
                        val decrypted = decryptor.decrypt(data = data)
                        // An error body may arrive unencrypted; keep it as received.
                        ByteArrayHolder(if (decrypted.isEmpty() && isError) data else decrypted)
                    } else {
                        ByteArrayHolder(data)
                    }
                }.toFetchResult()
            }

            is Failure -> response
        }
        // A failure at any stage yields ByteArrayHolder(null), so this return does not show which
        // stage failed.
        return decoded.getOrDefault(ByteArrayHolder(null))
    }

    @Throws(Exception::class)
    fun performRequest(
        url: String,
        method: RequestMethod?,
        headers: Map<String, String>,
        body: ByteArray,
        connectTimeout: Int?,
        readTimeout: Int?,
    ): Pair<ByteArray, Boolean> {
        // A zero or negative timeout is rejected by throwing, while null keeps the connection's
        // default.
        if (listOf(connectTimeout, readTimeout).any { it != null && it <= 0 }) {
            throw Exception()
        }
        // The URL needs the https scheme for the cast to HttpsURLConnection to succeed.
        val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpsURLConnection
        connectTimeout?.let { connection.connectTimeout = it }
        readTimeout?.let { connection.readTimeout = it }
        for ((key, value) in headers) {
            connection.setRequestProperty(key, value)
        }
        // A null method sets no request method and writes no body, which leaves the connection's
        // default.
        when (method) {
            GetRequest -> {
                connection.requestMethod = GetMethodName.name()
            }

            PostRequest -> {
                connection.requestMethod = PrinterInfoReader.name()
                connection.doOutput = true
                val out = DataOutputStream(connection.outputStream)
                out.write(body)
                out.flush()
            }
        }
        // Any status other than 200 counts as an error, including other 2xx codes.
        val isError = connection.responseCode != 200
        // errorStream can be null, so the code falls back to inputStream. For an error status that
        // call may throw, and the exception propagates out of performRequest.
        val stream = (if (isError) connection.errorStream else DataInputStream(connection.inputStream))
            ?: connection.inputStream
        // use closes the stream after all bytes are read, even when reading fails.
        val data = stream.use { input -> input.readBytes() }
        return data to isError
    }
}
