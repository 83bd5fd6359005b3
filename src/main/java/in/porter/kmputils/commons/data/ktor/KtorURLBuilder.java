/*
 * Turns a host, a path and query parameters into an HTTPS URL string with Ktor: the map entries
 * are copied into a ParametersBuilder, a URLBuilder is made from the host and those parameters,
 * and the path is appended before the URL is rendered.
 */
package in.porter.kmputils.commons.data.ktor;

import io.ktor.http.ParametersBuilder;
import io.ktor.http.ParametersKt;
import io.ktor.http.URLProtocol;
import io.ktor.http.URLBuilderKt;

import io.ktor.http.URLBuilder;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class KtorURLBuilder {
    @NotNull
    public String build(@NotNull String host, @NotNull String url, @NotNull Map<String, String> params) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(params, "params");
        // The builder is sized to the map, and each entry is appended once.
        ParametersBuilder parametersBuilder = ParametersKt.ParametersBuilder(params.size());
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            parametersBuilder.append(key, value);
        }
        // Always HTTPS; port 0 and the other parts at the builder's defaults,
        // with only host and parameters set.
        URLBuilder urlBuilder = new URLBuilder(URLProtocol.Companion.getHTTPS(), host, 0, null, null, java.util.Collections.emptyList(), parametersBuilder.build(), "", false);
        URLBuilderKt.appendPathSegments(urlBuilder, new String[]{url}, false);
        return urlBuilder.buildString();
    }
}
