/*
 * Defines operations on a paged group channel list: reading the loaded channels and whether more
 * remain, loading the next page through a callback, receiving change events through a handler, and
 * releasing the collection with dispose.
 */
package com.sendbird.uikit.internal.wrappers;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.handler.GroupChannelCollectionHandler;
import com.sendbird.android.handler.GroupChannelsCallbackHandler;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GroupChannelCollectionWrapper {
    boolean getHasMore();

    @NotNull
    List<GroupChannel> getChannelList();

    void setGroupChannelCollectionHandler(@Nullable GroupChannelCollectionHandler handler);

    void loadMore(@NotNull GroupChannelsCallbackHandler handler);

    void dispose();
}
