/*
 * Attaches to an existing QuasaRexView and exposes its button, content layout, list, message,
 * count text and divider. bind looks each child up by id, casts the root partway through, and
 * passes that one cast object as both rootView and resultView. A returned binding has every field
 * non-null. Otherwise a NullPointerException names the first missing id, or a ClassCastException
 * reports a wrong root type.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection.quasaRex.QuasaRexView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * Binds a QuasaRexView root to six required children. resultView is the root itself.
 */
public final class QuasaRexBinding implements ViewBinding {
  @NonNull
  private final QuasaRexView rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView countText;

  /**
   * dividerView is typed as a plain View, so any view with that id passes the lookup.
   */
  @NonNull
  public final View dividerView;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RegularTextView messageText;

  @NonNull
  public final QuasaRexView resultView;

  private QuasaRexBinding(@NonNull QuasaRexView rootView,
      @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView countText, @NonNull View dividerView,
      @NonNull RecyclerView listView, @NonNull RegularTextView messageText,
      @NonNull QuasaRexView resultView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.dividerView = dividerView;
    this.listView = listView;
    this.messageText = messageText;
    this.resultView = resultView;
  }

  @Override
  @NonNull
  public QuasaRexView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuasaRexBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a missing view can be named in the exception.
    int id;
    // Lookups run actionButton, contentLayout, listView, then messageText, countText, dividerView;
    // for example, with the first four present and countText absent, the message names countText.
    missingId: {
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // This cast sits between the listView and messageText lookups. A root that is not a
      // QuasaRexView throws ClassCastException before messageText, countText or dividerView
      // are checked.
      QuasaRexView resultView = (QuasaRexView) rootView;

      id = R.id.messageText;
      RegularTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // countText must be an AppCompatTextView; a different class under that id throws
      // ClassCastException instead of taking the missing-view path.
      id = R.id.countText;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // No further cast is done; the already cast resultView goes into both root slots.
      return new QuasaRexBinding(resultView, actionButton, contentLayout,
          countText, dividerView, listView, messageText, resultView);
    }
    // id names the lookup that broke out, resolved by getResourceName into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
