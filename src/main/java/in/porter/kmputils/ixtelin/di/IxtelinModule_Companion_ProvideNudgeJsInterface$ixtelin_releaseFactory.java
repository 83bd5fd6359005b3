/*
 * Dagger factory that obtains the NudgeJsInterface from IxtelinModule.Companion on each get, with
 * no caching.
 */
package in.porter.kmputils.ixtelin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nudge.NudgeJsInterface;

public final class IxtelinModule_Companion_ProvideNudgeJsInterface$ixtelin_releaseFactory implements Factory<NudgeJsInterface> {
    @Override
    public NudgeJsInterface get() {
        return provideNudgeJsInterface$ixtelin_release();
    }

    public static NudgeJsInterface provideNudgeJsInterface$ixtelin_release() {
        // Throws if the provider method returns null, so get never yields null.
        return Preconditions.checkNotNullFromProvides(IxtelinModule.Companion.provideNudgeJsInterface$ixtelin_release());
    }
}
