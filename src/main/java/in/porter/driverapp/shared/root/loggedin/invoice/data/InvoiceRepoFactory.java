/*
 * Wires up the invoice repository. The static Companion's create takes an InvoiceService and puts
 * it, together with a new InvoiceMapper and a new InvoiceDetailMapper, into an
 * InvoiceRepositoryImpl, which is returned as the InvoiceRepository interface.
 */
package in.porter.driverapp.shared.root.loggedin.invoice.data;

import org.jetbrains.annotations.NotNull;

import wallet.invoices.InvoiceRepositoryImpl;
import app.invoice5.InvoiceService;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import wallet.invoices.InvoiceRepository;

public final class InvoiceRepoFactory {
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final InvoiceRepository create(@NotNull final InvoiceService invoiceService) {
            Intrinsics.checkNotNullParameter(invoiceService, "invoiceService");
            // Each call to create makes new mappers. Neither mapper has fields, so making new ones
            // each time has the same effect as sharing them.
            final InvoiceMapper invoiceMapper = new InvoiceMapper();
            final InvoiceDetailMapper invoiceDetailMapper = new InvoiceDetailMapper();
            return new InvoiceRepositoryImpl(invoiceService, invoiceMapper, invoiceDetailMapper);
        }

        /**
         * This constructor only forwards to the no-argument one. The static Companion field is
         * built through it, passing null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
