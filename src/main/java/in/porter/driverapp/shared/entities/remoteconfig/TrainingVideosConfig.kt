/*
 * Maps seven languages, each under a two-letter JSON key, to one string each, decoded from remote
 * config, with a fixed fallback instance.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property lacks a default, so JSON missing any of the seven keys fails to decode.
 */
@Serializable
data class TrainingVideosConfig(
    @SerialName("hi") val hindi: String,
    @SerialName("kn") val kannada: String,
    @SerialName("te") val telugu: String,
    @SerialName("mr") val marathi: String,
    @SerialName("ta") val tamil: String,
    @SerialName("en") val english: String,
    @SerialName("ml") val malayalam: String
) {
    companion object {
        /**
         * Built once with the companion object and shared by every caller.
         */
        val DEFAULT = TrainingVideosConfig(
            hindi = "PL_E4-xalrwCm_l-iyQ_K6KKb3orI_zI_Z",
            kannada = "PL_E4-xalrwCmd5n7G1kkXq4FW_ie0fM0E",
            telugu = "PL_E4-xalrwCmnjq09VDAdybT6tN3v_eih",
            marathi = "PL_E4-xalrwCkJB_7n5k3elU4XH2C8Ys73",
            tamil = "PL_E4-xalrwCnLe8bJBxS75g6FNzTDqikU",
            english = "E4-xalrwClpjIpZVSGbBSDUV2qQ5wTF",
            malayalam = "E4-xalrwClpjIpZVSGbBSDUV2qQ5wTF"
        )
    }
}
