package strings

import app.localization2.FormattedStrings
import app.localization2.Marker

/**
 * Files a strings bundle's groups under their screen keys.
 */
interface StringsMapper {
    fun map(porterAppStrings: Marker): Map<String, FormattedStrings>
}
