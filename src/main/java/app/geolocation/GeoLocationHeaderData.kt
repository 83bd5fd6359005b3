package app.geolocation

/**
 * The calling app's identity for the geolocation request headers: GeoLocationHeaderDataMapper
 * sends packageName as X-Android-Package and sha1CertificateKey as X-Android-Cert.
 */
data class GeoLocationHeaderData(
    val packageName: String,
    val sha1CertificateKey: String,
)
