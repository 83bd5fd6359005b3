/*
 * Reads the bundled English strings JSON from the app assets and returns it as one string,
 * whatever locale is passed.
 */
package app.strings

import android.content.Context
import `in`.porter.kmputils.commons.localization.Locale
import java.io.BufferedReader
import java.io.InputStreamReader
import localization.LocaleFormatter

class EnglishStringsJsonReader(private val context: Context) : LocaleFormatter {

  companion object {
    private const val BUFFER_SIZE = 8 * 1024
  }

  override fun invoke(locale: Locale): String {
    val fileContents = StringBuilder()
    val inputStream = context.assets.open("vernac/english_strings.json")
    val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), BUFFER_SIZE)
    // Lines are joined without their line breaks. JSON ignores whitespace between tokens, so the
    // joined text still parses the same.
    var line = reader.readLine()
    while (line != null) {
      fileContents.append(line)
      line = reader.readLine()
    }
    reader.close()
    return fileContents.toString()
  }
}
