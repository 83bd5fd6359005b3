/*
 * Turns a GeoCodingHeaderData into a map of HTTP header names to values carrying the app package
 * name and SHA-1 certificate key.
 */
package in.porter.kmputils.instrumentation.places.data.model;

import tuples.Tuples;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import geocoding.GeoCodingHeaderData;

public final class GeoCodingHeaderDataMapper {
    public GeoCodingHeaderDataMapper() {
    }

    @NotNull
    public final Map<String, Object> map(@NotNull GeoCodingHeaderData geoCodingHeaderData) {
        Intrinsics.checkNotNullParameter(geoCodingHeaderData, "geoCodingHeaderData");
        // Builds a two-entry map. The values are passed through exactly as the getters return
        // them.
        return MapsKt.mapOf(Tuples.to("X-Android-Package", geoCodingHeaderData.getPackageName()), Tuples.to("X-Android-Cert", geoCodingHeaderData.getSha1CertificateKey()));
    }
}
