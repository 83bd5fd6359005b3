package flashcardsapi

import app.http.get
import flashcardservice.FlashCardsService
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.home.flashcards.data.models.FlashCardsAM
import io.ktor.client.HttpClient
import io.ktor.http.path
import kotlinx.serialization.json.Json

internal class FlashCardsApiClient(
    private val httpClient: HttpClient,
    private val json: Json
) : FlashCardsService {

    override suspend fun getFlashCards(): FlashCardsAM =
        httpClient.get(json = json, responseSerializer = FlashCardsAM.serializer(), errorSerializer = ErrorResponse.serializer()) {
            url { path("partnerplatform", "v1", "homepage", "flash_cards") }
        }
}
