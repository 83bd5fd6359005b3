/*
 * Binds an inflated DalvoNexView to typed references for its child views, so callers can reach
 * them without repeated lookups. The static bind looks up each child by a fixed resource ID and
 * stops at the first one that is absent. Only when every lookup succeeds does it call the private
 * constructor, which stores the views in public final fields. The root is exposed through getRoot,
 * and detailsView refers to that same root object.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.currentdetails.DalvoNexView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * A view binding for a Current Bank Details view.
 *
 */
public final class DalvoNexViewBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same instance that was passed to bind.
   */
  private final DalvoNexView root;

  public final Barrier barrier;

  public final BoldTextView titleText;

  public final RegularTextView labelText;

  public final Group group;

  public final RegularTextView field1Label;

  public final RegularTextView field2Label;

  public final CardView card;

  public final View divider;

  public final BoldTextView value1Text;

  public final BoldTextView value2Text;

  public final RegularTextView hintText;

  /**
   * Same object as root, assigned by casting rootView rather than by a child lookup.
   */
  public final DalvoNexView detailsView;

  public final BoldTextView footerText;

  private DalvoNexViewBinding(@NonNull DalvoNexView root,
      @NonNull Barrier barrier, @NonNull BoldTextView titleText, @NonNull RegularTextView labelText,
      @NonNull Group group, @NonNull RegularTextView field1Label,
      @NonNull RegularTextView field2Label, @NonNull CardView card, @NonNull View divider,
      @NonNull BoldTextView value1Text, @NonNull BoldTextView value2Text,
      @NonNull RegularTextView hintText, @NonNull DalvoNexView detailsView,
      @NonNull BoldTextView footerText) {
    this.root = root;
    this.barrier = barrier;
    this.titleText = titleText;
    this.labelText = labelText;
    this.group = group;
    this.field1Label = field1Label;
    this.field2Label = field2Label;
    this.card = card;
    this.divider = divider;
    this.value1Text = value1Text;
    this.value2Text = value2Text;
    this.hintText = hintText;
    this.detailsView = detailsView;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public DalvoNexView getRoot() {
    return root;
  }

  @NonNull
  public static DalvoNexViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the
    // resource ID whose lookup returned null, and the error message can name it.
    int id;
    // Each break leaves the block early, and falling out of the block is the only route to the
    // throw below; full success returns from inside it.
    missingId: {
      id = 2131361850;
      // ViewBindings.findChildViewById searches rootView's children for the ID; a null result
      // means the layout has no such view.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131361851;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131361852;
      RegularTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131362098;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = 2131362364;
      RegularTextView field1Label = ViewBindings.findChildViewById(rootView, id);
      if (field1Label == null) {
        break missingId;
      }

      id = 2131362365;
      RegularTextView field2Label = ViewBindings.findChildViewById(rootView, id);
      if (field2Label == null) {
        break missingId;
      }

      id = 2131362394;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131362497;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362548;
      BoldTextView value1Text = ViewBindings.findChildViewById(rootView, id);
      if (value1Text == null) {
        break missingId;
      }

      id = 2131362866;
      BoldTextView value2Text = ViewBindings.findChildViewById(rootView, id);
      if (value2Text == null) {
        break missingId;
      }

      id = 2131362868;
      RegularTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast, so a root of any other type throws
      // ClassCastException before the remaining lookup runs.
      DalvoNexView detailsView = (DalvoNexView) rootView;

      id = 2131364057;
      BoldTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new DalvoNexViewBinding((DalvoNexView) rootView, barrier, titleText,
          labelText, group, field1Label, field2Label, card, divider, value1Text, value2Text,
          hintText, detailsView, footerText);
    }
    // getResourceName turns the failing numeric ID into its package:type/entry name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
