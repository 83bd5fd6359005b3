/*
 * Sorts a URL string into one of three UrlType values. It parses the string with Ktor, lowercases
 * the host, tests for an app deeplink first, then for a web view host, and otherwise returns
 * EXTERNAL_URL. The deeplink test needs the bare first-party host with the path segments partner
 * then app. The web view test needs a subdomain of a listed domain whose host contains "frontend"
 * or "fe". So the bare host with another path is external, not web view, because it does not end
 * with a leading dot plus the domain.
 */
package in.porter.driverapp.shared.root.urlIdentifier;

import io.ktor.http.Url;
import io.ktor.http.URLUtilsKt;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import urlidentifier.UrlIdentifier;

import app.links.UrlType;

public final class UrlIdentifierImpl implements UrlIdentifier {
    static {
        new Companion(null);
    }

    public final boolean isAppDeeplink(String host, List<String> pathSegments) {
        // getOrNull yields null for a missing segment, so a path with fewer than two segments
        // fails the test instead of throwing; the host must match exactly, so subdomains never
        // count as deeplinks.
        return Intrinsics.areEqual(host, "porter.in")
                && Intrinsics.areEqual(CollectionsKt.getOrNull(pathSegments, 0), "partner")
                && Intrinsics.areEqual(CollectionsKt.getOrNull(pathSegments, 1), "app");
    }

    public final boolean isWebViewUrl(String host) {
        // The endsWith checks include the leading dot, so only subdomains pass. The "fe" test is a
        // substring match, so those two letters anywhere in the host qualify, not just as a whole
        // label.
        return (host.endsWith(".porter.in") || host.endsWith(".fleetco.example"))
                && (StringsKt.contains(host, "frontend", true)
                || StringsKt.contains(host, "fe", true));
    }

    @NotNull
    @Override
    public UrlType invoke(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        final Url parsedUrl = URLUtilsKt.Url(url);
        // Locale.ROOT keeps lowercasing independent of the device locale, so the host comparisons
        // behave the same everywhere.
        final String host = parsedUrl.getHost().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(host, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // The deeplink check runs before the web view check, so a URL that could match both
        // resolves to APP_DEEPLINK_URL.
        if (isAppDeeplink(host, parsedUrl.getPathSegments())) {
            return UrlType.APP_DEEPLINK_URL;
        } else {
            return isWebViewUrl(host) ? UrlType.WEBVIEW_URL : UrlType.EXTERNAL_URL;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
