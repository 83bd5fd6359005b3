package bankdetails6

/**
 * What the update-bank-details container shows: its title.
 */
data class UpdateBankDetailsContainerModel(val title: String)
