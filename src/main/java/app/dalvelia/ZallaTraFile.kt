package app.dalvelia

import app.result.Result2
import io.ktor.client.statement.HttpResponse

/**
 * Uploads an order's delivery note file, read from documentPath, under the name crnNumber +
 * fileNameSuffix.
 */
interface ZallaTraFile {
    suspend operator fun invoke(crnNumber: String, fileNameSuffix: String, documentPath: String): Result2<HttpResponse>
}
