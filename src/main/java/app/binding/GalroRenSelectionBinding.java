/*
 * Holds typed references to the child views of an GalroRenSelectionView, read by callers through
 * public final fields. bind resolves the children by id one after another, and the first lookup
 * that returns null leaves the block with a break. The failed id is then turned into its resource
 * name and thrown inside a NullPointerException. The root cast sits between two lookups, so
 * whether a wrong root type or a missing child is reported depends on where the lookups stop.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.documentselection.GalroRenSelectionView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * Binding for an GalroRenSelectionView holding fourteen child views; cardView is the
 * root itself.
 */
public final class GalroRenSelectionBinding implements ViewBinding {
  @NonNull
  private final GalroRenSelectionView rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RegularTextView titleText;

  @NonNull
  public final BoldTextView headerText;

  @NonNull
  public final RegularTextView subtitleText;

  @NonNull
  public final ConstraintLayout optionOneLayout;

  @NonNull
  public final ConstraintLayout optionTwoLayout;

  /**
   * dividerOne and dividerTwo are typed as plain View, so any kind of view with the matching id
   * passes the lookup; nothing narrower is required.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final RegularTextView optionTitle;

  @NonNull
  public final RegularTextView optionSubtitle;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final GalroRenSelectionView cardView;

  @NonNull
  public final RegularTextView footerText;

  @NonNull
  public final BoldTextView footerHeader;

  /**
   * Private, so an instance exists only after bind has found every child; the argument order
   * follows the lookup order in bind.
   */
  private GalroRenSelectionBinding(
      @NonNull GalroRenSelectionView rootView, @NonNull ImageView iconImage,
      @NonNull RegularTextView titleText, @NonNull BoldTextView headerText,
      @NonNull RegularTextView subtitleText, @NonNull ConstraintLayout optionOneLayout,
      @NonNull ConstraintLayout optionTwoLayout, @NonNull View dividerOne,
      @NonNull View dividerTwo, @NonNull ImageView optionIcon, @NonNull RegularTextView optionTitle,
      @NonNull RegularTextView optionSubtitle, @NonNull ConstraintLayout footerLayout,
      @NonNull GalroRenSelectionView cardView, @NonNull RegularTextView footerText,
      @NonNull BoldTextView footerHeader) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.optionOneLayout = optionOneLayout;
    this.optionTwoLayout = optionTwoLayout;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.optionIcon = optionIcon;
    this.optionTitle = optionTitle;
    this.optionSubtitle = optionSubtitle;
    this.footerLayout = footerLayout;
    this.cardView = cardView;
    this.footerText = footerText;
    this.footerHeader = footerHeader;
  }

  @Override
  @NonNull
  public GalroRenSelectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalroRenSelectionBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block serves all fourteen lookups: any null result breaks out past the return to
    // the shared error path.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it holds the id of the view
      // that was missing; ids are tried in the order written, so the first missing one in that
      // order is reported.
      id = 2131362325;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362326;
      RegularTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362327;
      BoldTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131362328;
      RegularTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362329;
      ConstraintLayout optionOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionOneLayout == null) {
        break missingId;
      }

      id = 2131362406;
      ConstraintLayout optionTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionTwoLayout == null) {
        break missingId;
      }

      id = 2131362497;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = 2131362499;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = 2131363583;
      ImageView optionIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionIcon == null) {
        break missingId;
      }

      id = 2131363584;
      RegularTextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      id = 2131363585;
      RegularTextView optionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (optionSubtitle == null) {
        break missingId;
      }

      id = 2131363586;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root is cast here, after twelve lookups and before the last two; if rootView is not an
      // GalroRenSelectionView this throws ClassCastException, but when one of the first twelve
      // children is missing the break happens earlier and the missing id is reported instead.
      GalroRenSelectionView cardView = (GalroRenSelectionView) rootView;

      // GalroRenBinding uses this same id value for its statusText; findChildViewById searches
      // only under the root it is given, so the two layouts do not clash.
      id = 2131363962;
      RegularTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131364057;
      BoldTextView footerHeader = ViewBindings.findChildViewById(rootView, id);
      if (footerHeader == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, giving the same object already held in
      // cardView.
      return new GalroRenSelectionBinding((GalroRenSelectionView) rootView,
          iconImage, titleText, headerText, subtitleText, optionOneLayout, optionTwoLayout,
          dividerOne, dividerTwo, optionIcon, optionTitle, optionSubtitle, footerLayout, cardView,
          footerText, footerHeader);
    }
    // Reached only by a break; getResourceName maps the numeric id to the resource's name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
