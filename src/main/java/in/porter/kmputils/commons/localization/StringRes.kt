package `in`.porter.kmputils.commons.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contains string values in different languages
 * @param englishStr value in English (en)
 * @param hindiStr value in Hindi (hi)
 * @param kannadaStr value in Kannada (kn)
 * @param tamilStr  value in Tamil (ta)
 * @param teluguStr value in Telugu (te)
 * @param marathiStr value in Marathi (mr)
 * @param malayalamStr value in Malayalam (ml)
 * @param urduStr value in Urdu (ur)
 * @param banglaStr value in Bangla (bn)
 * @param turkishStr value in Turkish (tr)
 */
@Serializable
data class StringRes(
    @SerialName("en") val englishStr: String,
    @SerialName("hi") val hindiStr: String? = null,
    @SerialName("kn") val kannadaStr: String? = null,
    @SerialName("ta") val tamilStr: String? = null,
    @SerialName("te") val teluguStr: String? = null,
    @SerialName("mr") val marathiStr: String? = null,
    @SerialName("ml") val malayalamStr: String? = null,
    @SerialName("ur") val urduStr: String? = null,
    @SerialName("bn") val banglaStr: String = englishStr,
    @SerialName("tr") val turkishStr: String = englishStr,
)
