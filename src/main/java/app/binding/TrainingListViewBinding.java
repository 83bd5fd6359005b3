/*
 * Binds a TrainingListView root to a RecyclerView and a ComposeView inside it. bind finds the
 * recycler view by recyclerView and then the compose view by trainingComposeView, and passes them
 * to the private constructor. That constructor takes the recycler first, although composeView is
 * the first field. getRoot returns the root, which is cast only after both lookups succeed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.training.TrainingListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TrainingListViewBinding implements ViewBinding {
  @NonNull
  private final TrainingListView rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RecyclerView recyclerView;

  private TrainingListViewBinding(@NonNull TrainingListView rootView,
      @NonNull RecyclerView recyclerView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public TrainingListView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingListViewBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks here with id set to that lookup, so a missing compose view
    // yields an exception naming trainingComposeView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.trainingComposeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new TrainingListViewBinding((TrainingListView) rootView, recyclerView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
