package app.referandearn

data class ReferAndEarnDependency(
    val params: ReferAndEarnParams,
    val listener: ReferAndEarnListener
)
