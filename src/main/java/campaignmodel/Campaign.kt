package campaignmodel

/**
 * One campaign of the home campaigns card: the card lists its title, a click on it is tracked
 * under its eventName, and only a campaign with a url opens it.
 */
data class Campaign(
    val uuid: String,
    val title: String,
    val url: String?,
    val eventName: String
)
