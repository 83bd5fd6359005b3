package in.porter.kmputils.chat.repo;

import activechat.MutableActiveChatRepo;

import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.BroadcastChannelKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Publishes the active chat id to subscribers; null is passed through as is.
 */
public final class ActiveChatRepoImpl implements MutableActiveChatRepo {
    @NotNull
    public final BroadcastChannel<String> activeChatChannel = BroadcastChannelKt.BroadcastChannel(1);

    @Override
    public void updateActiveChat(@Nullable String activeChat) {
        // offer does not suspend; a value that cannot be sent is dropped and its false result
        // is ignored.
        activeChatChannel.offer(activeChat);
    }
}
