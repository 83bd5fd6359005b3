/*
 * Holds typed references to the views of the card_item layout so callers reach them without
 * repeated lookups. An instance comes from inflate, which builds the layout and hands its root to
 * bind, or from bind on a root that already exists. bind resolves every child id in turn and only
 * then calls the private constructor, so a finished binding has every field set. The fields are
 * final, so one binding stays tied to the views it found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class CardItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot typed as CardView, so callers get the card's own API
   * without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RegularTextView regularTextOne;

  @NonNull
  public final BoldTextView boldTextOne;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final RegularTextView regularTextTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final BoldTextView boldTextTwo;

  @NonNull
  public final RegularTextView regularTextThree;

  /**
   * newIcon, playNewButton, watchedIcon and playWatchedButton are typed as plain View, so only
   * View methods are available on them without a cast.
   */
  @NonNull
  public final View newIcon;

  @NonNull
  public final View playNewButton;

  @NonNull
  public final View watchedIcon;

  @NonNull
  public final View playWatchedButton;

  /**
   * Private, so bind is the only way to build one; it stores the arguments as given and relies on
   * bind to have found each of them.
   */
  private CardItemBinding(@NonNull CardView rootView, @NonNull RegularTextView regularTextOne,
      @NonNull BoldTextView boldTextOne, @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull RegularTextView regularTextTwo, @NonNull ImageView imageThree,
      @NonNull BoldTextView boldTextTwo, @NonNull RegularTextView regularTextThree,
      @NonNull View newIcon, @NonNull View playNewButton, @NonNull View watchedIcon,
      @NonNull View playWatchedButton) {
    this.rootView = rootView;
    this.regularTextOne = regularTextOne;
    this.boldTextOne = boldTextOne;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.regularTextTwo = regularTextTwo;
    this.imageThree = imageThree;
    this.boldTextTwo = boldTextTwo;
    this.regularTextThree = regularTextThree;
    this.newIcon = newIcon;
    this.playNewButton = playNewButton;
    this.watchedIcon = watchedIcon;
    this.playWatchedButton = playWatchedButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach; a non-null parent
    // still supplies the root's layout params, and the attach itself happens by hand below.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported when the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Needs twelve children in field order. The first id not found is named in the
   * NullPointerException and the remaining ids are not checked. The root must be a CardView.
   */
  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.regular_text_one;
      // The generic result is cast to the declared type on assignment, so a child with this id but
      // another class throws ClassCastException instead of reaching the null check.
      RegularTextView regularTextOne = ViewBindings.findChildViewById(rootView, id);
      if (regularTextOne == null) {
        break missingId;
      }

      id = R.id.card_bold_text_one;
      BoldTextView boldTextOne = ViewBindings.findChildViewById(rootView, id);
      if (boldTextOne == null) {
        break missingId;
      }

      id = R.id.card_image_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.card_image_two;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      // The subtitle_text and value_text ids are also looked up by SummaryRowBinding; each bind
      // searches only under its own root, so the same id in both layouts does not clash.
      id = R.id.subtitle_text;
      RegularTextView regularTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (regularTextTwo == null) {
        break missingId;
      }

      id = R.id.image_three;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.value_text;
      BoldTextView boldTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (boldTextTwo == null) {
        break missingId;
      }

      id = R.id.regular_text_three;
      RegularTextView regularTextThree = ViewBindings.findChildViewById(rootView, id);
      if (regularTextThree == null) {
        break missingId;
      }

      id = R.id.new_icon;
      View newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      id = R.id.play_new_button;
      View playNewButton = ViewBindings.findChildViewById(rootView, id);
      if (playNewButton == null) {
        break missingId;
      }

      id = R.id.watched_icon;
      View watchedIcon = ViewBindings.findChildViewById(rootView, id);
      if (watchedIcon == null) {
        break missingId;
      }

      id = R.id.play_watched_button;
      View playWatchedButton = ViewBindings.findChildViewById(rootView, id);
      if (playWatchedButton == null) {
        break missingId;
      }

      // The CardView cast runs only after all twelve lookups pass, so a root of another type
      // surfaces as ClassCastException only when every child is present.
      return new CardItemBinding((CardView) rootView, regularTextOne, boldTextOne, imageOne,
          imageTwo, regularTextTwo, imageThree, boldTextTwo, regularTextThree, newIcon,
          playNewButton, watchedIcon, playWatchedButton);
    }
    // Reached only through a break. getResourceName turns the stored int into the full resource
    // name for the message; for example, with only play_watched_button absent, eleven lookups
    // succeed first and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
