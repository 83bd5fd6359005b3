package in.porter.driverapp.shared.root.loggedin.invoice.data;

import org.jetbrains.annotations.NotNull;

import invoiceservice.InvoiceService;
import invoiceservice.InvoiceServiceImpl;

import io.ktor.client.HttpClient;

import jsonsupport.JsonProvider;

import runtime.DefaultConstructorMarker;
import runtime.Intrinsics;

/**
 * Builds the invoice service from the given HTTP client and JSON provider, creating a new instance
 * on every call.
 */
public final class InvoiceServiceFactory {
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final InvoiceService create(@NotNull final HttpClient httpClient, @NotNull final JsonProvider json) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            Intrinsics.checkNotNullParameter(json, "json");
            return new InvoiceServiceImpl(httpClient, json);
        }

        /**
         * The marker argument is ignored; this only delegates to the no-arg constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
