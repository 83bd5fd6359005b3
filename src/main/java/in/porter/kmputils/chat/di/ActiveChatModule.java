/*
 * Exposes the active-chat repository bindings: each static method forwards to the shared
 * Companion, which null-checks its argument and returns that same object typed as a wider
 * interface. ActiveChatRepoImpl comes back as a MutableActiveChatRepo, and a MutableActiveChatRepo
 * comes back as an ActiveChatRepo, so chaining the two yields one object seen through both
 * interfaces.
 */
package in.porter.kmputils.chat.di;

import activechat.ActiveChatRepo;
import activechat.MutableActiveChatRepo;

import in.porter.kmputils.chat.repo.ActiveChatRepoImpl;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class ActiveChatModule {
    @NotNull
    public static final ActiveChatModule.Companion Companion = new ActiveChatModule.Companion((DefaultConstructorMarker)null);

    @NotNull
    public static final ActiveChatRepo activeChatRepo$chat_release(@NotNull MutableActiveChatRepo mutableActiveChatRepo) {
        return Companion.activeChatRepo$chat_release(mutableActiveChatRepo);
    }

    @NotNull
    public static final MutableActiveChatRepo mutableActiveChatRepo$chat_release(@NotNull ActiveChatRepoImpl activeChatRepoImpl) {
        return Companion.mutableActiveChatRepo$chat_release(activeChatRepoImpl);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final ActiveChatRepo activeChatRepo$chat_release(@NotNull MutableActiveChatRepo mutableActiveChatRepo) {
            // Throws before returning if the argument is null.
            Intrinsics.checkNotNullParameter(mutableActiveChatRepo, "mutableActiveChatRepo");
            return mutableActiveChatRepo;
        }

        @NotNull
        public final MutableActiveChatRepo mutableActiveChatRepo$chat_release(@NotNull ActiveChatRepoImpl activeChatRepoImpl) {
            Intrinsics.checkNotNullParameter(activeChatRepoImpl, "activeChatRepoImpl");
            return activeChatRepoImpl;
        }
    }
}
