/*
 * Maps a DalviZaView root and its subtree to typed fields for a card, a title, a nested content
 * binding and a nested footer binding. There is no inflate method here, so the caller passes an
 * existing tree to bind. bind mixes direct lookups, nested bind calls and a cast of the root. It
 * throws if a required ID is absent and never returns a partly filled binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import com.zenrevan.android.driverapp.databinding.LayoutOrderDetailsParallelAllocBinding;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.dalviza.DalviZaView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;

/**
 * Typed view references for an DalviZaView root. The dalviZa field and the root are the
 * same object.
 */
public final class DalviZaBinding implements ViewBinding {
  @NonNull
  private final DalviZaView rootView;

  @NonNull
  public final CardView card;

  /**
   * A nested binding of type LayoutOrderDetailsParallelAllocBinding, built from the child with the
   * content ID.
   */
  @NonNull
  public final LayoutOrderDetailsParallelAllocBinding content;

  @NonNull
  public final DalviZaView dalviZa;

  @NonNull
  public final BoldTextView title;

  /**
   * A nested IconTextBinding built from the child with the footer ID.
   */
  @NonNull
  public final IconTextBinding footer;

  private DalviZaBinding(@NonNull final DalviZaView rootView, @NonNull final CardView card,
      @NonNull final LayoutOrderDetailsParallelAllocBinding content, @NonNull final DalviZaView dalviZa,
      @NonNull final BoldTextView title, @NonNull final IconTextBinding footer) {
    this.rootView = rootView;
    this.card = card;
    this.content = content;
    this.dalviZa = dalviZa;
    this.title = title;
    this.footer = footer;
  }

  @Override
  @NonNull
  public DalviZaView getRoot() {
    return rootView;
  }

  @NonNull
  public static DalviZaBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its ID first, so the message after a break names the first absent view
    // in the order card, content, title, footer.
    missingId: {
      id = R.id.card;
      final CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.content;
      final View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind runs before the root cast and the remaining lookups, so an exception it
      // throws comes out first.
      final LayoutOrderDetailsParallelAllocBinding binding_content = LayoutOrderDetailsParallelAllocBinding.bind(content);

      // This cast sits in the middle of the sequence. A root of another type throws
      // ClassCastException here, before title and footer are looked up.
      final DalviZaView dalviZa = (DalviZaView) rootView;

      id = R.id.title;
      final BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.footer;
      final View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      final IconTextBinding binding_footer = IconTextBinding.bind(footer);

      // rootView is cast again for the root field, so the root field and dalviZa hold the same
      // reference.
      return new DalviZaBinding((DalviZaView) rootView, card, binding_content, dalviZa, title,
          binding_footer);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
