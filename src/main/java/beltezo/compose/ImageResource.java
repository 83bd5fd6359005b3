package beltezo.compose;

import com.zenrevan.android.driverapp.R;

/**
 * Drawable ids that the delivery note creator screen paints, one field per name.
 */
public final class ImageResource {
  public static final int ic_camera_filled = R.drawable.ic_camera_filled;

  private ImageResource() {
  }
}
