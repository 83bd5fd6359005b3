/*
 * Attaches to an existing VideoPlayerView and exposes its media3 PlayerView, a cover ImageView and
 * a RotateLayout. bind looks each one up by id and throws a NullPointerException naming the first
 * absent id. Otherwise it casts the root and calls the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.video_player.VideoPlayerView;
import com.zenrevan.android.driverapp.ui.widget.RotateLayout;

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  private final VideoPlayerView rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RotateLayout rotateLayout;

  private VideoPlayerBinding(@NonNull VideoPlayerView rootView, @NonNull ImageView coverImage,
      @NonNull PlayerView playerView, @NonNull RotateLayout rotateLayout) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.playerView = playerView;
    this.rotateLayout = rotateLayout;
  }

  @Override
  @NonNull
  public VideoPlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a missing view can be named in the exception.
    int id;
    // Order is playerView, coverImage, rotateLayout, unlike the constructor's coverImage,
    // playerView, rotateLayout; if playerView is missing, nothing else is looked up.
    missingId: {
      id = R.id.playerView;
      // findChildViewById returns null when no view with this id exists under rootView; a match of
      // another class throws ClassCastException on assignment instead.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.rotateLayout;
      RotateLayout rotateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotateLayout == null) {
        break missingId;
      }

      // A root that is not a VideoPlayerView throws ClassCastException here, after all three
      // children were found.
      return new VideoPlayerBinding((VideoPlayerView) rootView, coverImage, playerView,
          rotateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
