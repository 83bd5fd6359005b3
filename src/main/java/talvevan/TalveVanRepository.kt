package talvevan

import app.garvorix.TalveVanPreferencesApi

/** The trip preference (helper, labour, outstation) store over its API; home only hands it on. */
class TalveVanRepository(private val api: TalveVanPreferencesApi)
