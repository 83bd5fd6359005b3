package app.util6

/* Builds the path docs/<nonBruteforcePath>/<this> */
fun String.prefixS3LocationWithBruteForceProtection(nonBruteforcePath: String): String {
    // Example: "a.pdf" with "x1" gives "docs/x1/a.pdf". No slashes are trimmed or added.
    return "${"docs"}/$nonBruteforcePath/$this"
}
