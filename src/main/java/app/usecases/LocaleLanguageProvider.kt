/*
 * Returns the language code of the device's system locale rather than the app's, reading the first
 * entry of the locale list on Android N and newer.
 */
package app.usecases

import android.content.res.Resources
import android.os.Build
import root.config.StringProvider

class LocaleLanguageProvider : StringProvider {

  override fun invoke(): String {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      Resources.getSystem().configuration.locale.language
    } else {
      Resources.getSystem().configuration.locales[0].language
    }
  }
}
