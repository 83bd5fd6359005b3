package app.referandearn

interface ReferAndEarnListener {
    suspend fun dismiss()
}
