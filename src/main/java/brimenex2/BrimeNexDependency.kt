package brimenex2

/** What the home hands the offline home when it attaches it. */
data class BrimeNexDependency(
    val params: BrimeNexParams,
)
