/*
 * Supplies the NudgeManager dependency by wrapping the given NudgeClient in a ReferralPresenter,
 * and rejects a null client before anything is built.
 */
package in.porter.kmputils.porternudge.di;

import org.jetbrains.annotations.NotNull;

import nudge.NudgeClient;
import nudge.NudgeManager;
import pt1.ReferralPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class PorterNudgeModule {
    @NotNull
    public final NudgeManager provideNudgeManager(@NotNull NudgeClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        return new ReferralPresenter(client);
    }
}
