/*
 * Provides two dependencies through its Companion: a NudgeJsInterface backed by
 * AndroidIxtelinNudgeJsInteface and an AttributeEnricher built from AppDependencies. Both methods
 * construct a new object on every call, so any sharing depends on how callers scope them.
 */
package in.porter.kmputils.ixtelin.di;

import app.analytics.AttributeEnricher;
import app.analytics.CommonAttributeEnricher;
import app.dependencies.AppDependencies;

import in.porter.kmputils.ixtelin.webview.AndroidIxtelinNudgeJsInteface;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import nudge.NudgeJsInterface;

import org.jetbrains.annotations.NotNull;


public abstract class IxtelinModule {
    @NotNull
    public static final IxtelinModule.Companion Companion = new IxtelinModule.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final NudgeJsInterface provideNudgeJsInterface$ixtelin_release() {
            // Each new instance also creates an IxtelinJSInterface in its constructor.
            return new AndroidIxtelinNudgeJsInteface();
        }

        @NotNull
        public final AttributeEnricher provideGetCommonUserAttributes$ixtelin_release(@NotNull AppDependencies appDependencies) {
            Intrinsics.checkNotNullParameter(appDependencies, "appDependencies");
            return new CommonAttributeEnricher(appDependencies);
        }
    }
}
