package flashcardservice

import `in`.porter.driverapp.shared.root.loggedin.home.flashcards.data.models.FlashCardsAM

internal interface FlashCardsService {
    suspend fun getFlashCards(): FlashCardsAM
}
