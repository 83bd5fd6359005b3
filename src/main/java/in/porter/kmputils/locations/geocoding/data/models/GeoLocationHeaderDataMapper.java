/*
 * Turns geolocation header data into a map of two request headers. The package name goes under
 * X-Android-Package and the SHA-1 certificate key under X-Android-Cert.
 */
package in.porter.kmputils.locations.geocoding.data.models;

import app.geolocation.GeoLocationHeaderData;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GeoLocationHeaderDataMapper {
    @NotNull
    public final Map<String, Object> map(@NotNull GeoLocationHeaderData geoLocationHeaderData) {
        Intrinsics.checkNotNullParameter(geoLocationHeaderData, "geoLocationHeaderData");

        // Kotlin's mapOf keeps insertion order and returns a read-only map.
        return MapsKt.mapOf(
                TuplesKt.to("X-Android-Package", geoLocationHeaderData.getPackageName()),
                TuplesKt.to("X-Android-Cert", geoLocationHeaderData.getSha1CertificateKey())
        );
    }
}
