/*
 * Serializable survey payload: a list of questions plus their locale, decoded from the "lang" key
 * by LocaleShortCodeSerializer.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.entities

import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.commons.localization.LocaleShortCodeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SurveyQuestions(
    val questions: List<Question>,
    @SerialName("lang") @Serializable(with = LocaleShortCodeSerializer::class)
    val locale: Locale
) {

    /**
     * Both fields have no default, so a question missing either one fails to decode.
     */
    @Serializable
    data class Question(val uuid: String, val title: String)
}
