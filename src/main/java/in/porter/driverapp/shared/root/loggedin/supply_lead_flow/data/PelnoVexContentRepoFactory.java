/*
 * Exposes a static Companion whose create method wires a content service and root preferences into
 * PelnoVexContentRepoImpl.
 */
package in.porter.driverapp.shared.root.loggedin.supply_lead_flow.data;

import telritra.PelnoVexContentRepoImpl;
import telritra.PelnoVexContentService;

import supplyleadcontent.PelnoVexContentRepo;

import rootprefs.RootPrefs;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the expression-of-interest content repo, adding a fresh
 * PelnoVexContentMapper on each call.
 */
public final class PelnoVexContentRepoFactory {
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final PelnoVexContentRepo create(
                @NotNull PelnoVexContentService service,
                @NotNull RootPrefs rootPrefs
        ) {
            Intrinsics.checkNotNullParameter(service, "service");
            Intrinsics.checkNotNullParameter(rootPrefs, "rootPrefs");
            // Both arguments are null-checked first. The mapper holds no state, and the repo
            // receives the service, the mapper and the prefs in that order.
            return new PelnoVexContentRepoImpl(service, new PelnoVexContentMapper(), rootPrefs);
        }

        /**
         * Ignores the marker argument and delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
