/*
 * Inflates or binds a card with one image and one caption. inflate builds the tree from
 * card_image_text and delegates to bind, which looks up photo_image and then caption_text and
 * casts the root to CardView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

public final class CardImageTextBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView photoImage;

  public final AppCompatTextView captionText;

  private CardImageTextBinding(@NonNull CardView rootView, @NonNull ImageView photoImage,
      @NonNull AppCompatTextView captionText) {
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root rather than the parent, while
    // still passing parent so its layout parameters apply; attaching is then done by hand.
    View root = inflater.inflate(R.layout.card_image_text, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardImageTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.photo_image;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.caption_text;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      return new CardImageTextBinding((CardView) rootView, photoImage, captionText);
    }
    // Names whichever of the two IDs was missing; photo_image is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
