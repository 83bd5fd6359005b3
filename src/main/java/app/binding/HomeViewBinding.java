/*
 * Resolves the frames and the recycler list under a HomeView root so callers reach them through
 * fields. bind looks up each child id in a fixed order, casts the root to HomeView partway
 * through, and calls the private constructor only after all seven lookups succeed. The first
 * absent id ends bind with a NullPointerException naming it. There is no inflate, so the caller
 * must already hold an inflated root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.HomeView;

/**
 * ViewBinding for the home view with its frames and recycler list.
 */
public final class HomeViewBinding implements ViewBinding {
  @NonNull
  private final HomeView rootView;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final FrameLayout frameThree;

  /**
   * homeView is the same object as rootView; both come from casting the one root passed to bind.
   */
  @NonNull
  public final HomeView homeView;

  @NonNull
  public final FrameLayout frameFour;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final FrameLayout frameFive;

  @NonNull
  public final FrameLayout frameSix;

  private HomeViewBinding(@NonNull HomeView rootView, @NonNull FrameLayout frameOne,
      @NonNull FrameLayout frameTwo, @NonNull FrameLayout frameThree, @NonNull HomeView homeView,
      @NonNull FrameLayout frameFour, @NonNull RecyclerView recyclerList,
      @NonNull FrameLayout frameFive, @NonNull FrameLayout frameSix) {
    this.rootView = rootView;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.homeView = homeView;
    this.frameFour = frameFour;
    this.recyclerList = recyclerList;
    this.frameFive = frameFive;
    this.frameSix = frameSix;
  }

  @Override
  @NonNull
  public HomeView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.frame_one;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = R.id.frame_two;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = R.id.frame_three;
      FrameLayout frameThree = ViewBindings.findChildViewById(rootView, id);
      if (frameThree == null) {
        break missingId;
      }

      // The cast sits between the third and fourth lookups. A missing frame_one, frame_two or
      // frame_three is therefore reported as a missing id before a wrong root type can matter, and
      // a wrong root with those three present throws ClassCastException here.
      HomeView homeView = (HomeView) rootView;

      id = R.id.frame_four;
      FrameLayout frameFour = ViewBindings.findChildViewById(rootView, id);
      if (frameFour == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      // A child with this id that is not a RecyclerView fails the implicit cast on assignment with
      // ClassCastException.
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.frame_five;
      FrameLayout frameFive = ViewBindings.findChildViewById(rootView, id);
      if (frameFive == null) {
        break missingId;
      }

      id = R.id.frame_six;
      FrameLayout frameSix = ViewBindings.findChildViewById(rootView, id);
      if (frameSix == null) {
        break missingId;
      }

      // Repeats the cast above on the same object, so rootView and homeView cannot differ.
      return new HomeViewBinding((HomeView) rootView, frameOne, frameTwo, frameThree, homeView,
          frameFour, recyclerList, frameFive, frameSix);
    }
    // Only breaks reach here, and id still holds the value that failed; for example, when
    // frame_one through frame_four and recycler_list are found, the message names frame_five.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
