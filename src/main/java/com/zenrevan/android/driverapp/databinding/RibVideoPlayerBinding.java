package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.media3.ui.PlayerView;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.video_player.VideoPlayerView;
import com.zenrevan.android.driverapp.ui.widget.RotateLayout;

/**
 * View binding for R.layout.rib_video_player.
 */
public final class RibVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final VideoPlayerView rootView;

  @NonNull
  public final Button ribVideoPlayerCrossButton;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RotateLayout rotateLayout;

  private RibVideoPlayerBinding(@NonNull VideoPlayerView rootView,
      @NonNull Button ribVideoPlayerCrossButton, @NonNull PlayerView playerView,
      @NonNull RotateLayout rotateLayout) {
    this.rootView = rootView;
    this.ribVideoPlayerCrossButton = ribVideoPlayerCrossButton;
    this.playerView = playerView;
    this.rotateLayout = rotateLayout;
  }

  @Override
  @NonNull
  public VideoPlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ribVideoPlayerCrossButton;
      Button ribVideoPlayerCrossButton = ViewBindings.findChildViewById(rootView, id);
      if (ribVideoPlayerCrossButton == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rotateLayout;
      RotateLayout rotateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotateLayout == null) {
        break missingId;
      }

      return new RibVideoPlayerBinding((VideoPlayerView) rootView, ribVideoPlayerCrossButton,
          playerView, rotateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
