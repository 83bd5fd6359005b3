/*
 * Overrides the UIKit fragment factory so that channel screens are built as
 * SendbirdChannelFragment instances carrying the caller's argument bundle.
 */
package in.porter.kmputils.flux.components.sendbird.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sendbird.uikit.fragments.UIKitFragmentFactory;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SendbirdFragmentFactory extends UIKitFragmentFactory {

    @NotNull
    @Override
    public Fragment newChannelFragment(@NotNull String channelUrl, @NotNull Bundle args) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(args, "args");
        Fragment fragment = new SendbirdChannelFragment();
        // channelUrl is only null-checked here and is not passed on, so the fragment gets only
        // what the args bundle holds.
        fragment.setArguments(args);
        return fragment;
    }
}
