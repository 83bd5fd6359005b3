/*
 * Passes flash cards and a suspending refresh straight through to FlashCardsRepo.
 */
package flashcards2

import flashcards.FlashCardsRepo

class FlashCardsStore(private val flashCardsRepo: FlashCardsRepo) {
    /**
     * Each access queries the repo again; nothing is cached here.
     */
    val flashCards get() = flashCardsRepo.getFlashCards()
    suspend fun refresh() {
        flashCardsRepo.refresh()
    }
}
