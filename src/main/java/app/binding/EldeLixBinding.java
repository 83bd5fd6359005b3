/*
 * Attaches to an existing EldeLixView tree and exposes two ComposeViews, a button, a hint view and
 * a reason text. bind is the only way to build it, since the constructor is private. bind checks
 * each child in turn and either returns a complete binding or throws, naming the first absent id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_online_card.view.EldeLixView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.ui.widget.hintableview.handpointer.SwipeableHintView;

/**
 * Binds a EldeLixView root to its five required children. Every field is set once in the
 * constructor and is never null.
 */
public final class EldeLixBinding implements ViewBinding {
  @NonNull
  private final EldeLixView rootView;

  @NonNull
  public final ComposeView composeSecond;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final AppCompatButton goOnlineButton;

  @NonNull
  public final SwipeableHintView hintView;

  @NonNull
  public final RegularTextView reasonTextView;

  private EldeLixBinding(@NonNull EldeLixView rootView,
      @NonNull ComposeView composeSecond, @NonNull ComposeView composeView,
      @NonNull AppCompatButton goOnlineButton, @NonNull SwipeableHintView hintView,
      @NonNull RegularTextView reasonTextView) {
    this.rootView = rootView;
    this.composeSecond = composeSecond;
    this.composeView = composeView;
    this.goOnlineButton = goOnlineButton;
    this.hintView = hintView;
    this.reasonTextView = reasonTextView;
  }

  @Override
  @NonNull
  public EldeLixView getRoot() {
    return rootView;
  }

  @NonNull
  public static EldeLixBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a missing view can be named in the exception.
    int id;
    // Lookup order is composeView, goOnlineButton, hintView, composeSecond, reasonTextView, which
    // differs from constructor order; for example, when the first three exist but composeSecond
    // does not, the exception names composeSecond.
    missingId: {
      id = R.id.composeView;
      // findChildViewById returns null when no view with this id is under rootView; a view with
      // the id but of another class fails the assignment with ClassCastException instead.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.goOnlineButton;
      AppCompatButton goOnlineButton = ViewBindings.findChildViewById(rootView, id);
      if (goOnlineButton == null) {
        break missingId;
      }

      id = R.id.hintView;
      SwipeableHintView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.composeSecond;
      ComposeView composeSecond = ViewBindings.findChildViewById(rootView, id);
      if (composeSecond == null) {
        break missingId;
      }

      id = R.id.reasonTextView;
      RegularTextView reasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (reasonTextView == null) {
        break missingId;
      }

      // composeSecond and composeView share a type, so swapping these two arguments would still
      // compile; the root cast to EldeLixView happens only once all children are found.
      return new EldeLixBinding((EldeLixView) rootView, composeSecond, composeView,
          goOnlineButton, hintView, reasonTextView);
    }
    // id still holds the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
