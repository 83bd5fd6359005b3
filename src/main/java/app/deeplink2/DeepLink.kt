package app.deeplink2

import java.io.Serializable

/**
 * Represents a deep link that has been already verified to be
 * valid for our case, and is ready to be processed
 * */
sealed class DeepLink : Serializable
