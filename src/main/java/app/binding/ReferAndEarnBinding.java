/*
 * Binds a ReferAndEarnView root to a referral layout, a frame, a tab bar, a nested binding and a
 * swipe-disabled pager. bind looks up each child by id in order and stops at the first absent one.
 * For the nested child it first finds the view, then calls IconMessageLayoutBinding.bind on it and
 * keeps the resulting binding rather than the view. Once all are found, the root is cast and
 * everything goes to the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.mvp.referral.platform.SwipeDisabledViewPager;
import com.zenrevan.android.driverapp.ribs.root.loggedin.referAndEarn.ReferAndEarnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("PMD")
public final class ReferAndEarnBinding implements ViewBinding {
  @NonNull
  private final ReferAndEarnView rootView;

  @NonNull
  public final ConstraintLayout referralLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the binding built from the innerBinding child, not the child view itself.
   */
  @NonNull
  public final IconMessageLayoutBinding innerBinding;

  @NonNull
  public final SwipeDisabledViewPager pager;

  private ReferAndEarnBinding(@NonNull ReferAndEarnView rootView,
      @NonNull ConstraintLayout referralLayout, @NonNull FrameLayout frameLayout,
      @NonNull TabLayout tabLayout, @NonNull IconMessageLayoutBinding innerBinding,
      @NonNull SwipeDisabledViewPager pager) {
    this.rootView = rootView;
    this.referralLayout = referralLayout;
    this.frameLayout = frameLayout;
    this.tabLayout = tabLayout;
    this.innerBinding = innerBinding;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ReferAndEarnView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferAndEarnBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.referralLayout;
      ConstraintLayout referralLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.innerBinding;
      View innerBinding = ViewBindings.findChildViewById(rootView, id);
      if (innerBinding == null) {
        break missingId;
      }
      // The nested bind runs before pager is looked up, so anything it throws leaves pager
      // unchecked; a missing innerBinding child is caught one step earlier and reported by id.
      IconMessageLayoutBinding binding_innerBinding = IconMessageLayoutBinding.bind(innerBinding);

      id = R.id.pager;
      SwipeDisabledViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a ReferAndEarnView passes every child check and
      // only then fails with ClassCastException.
      return new ReferAndEarnBinding((ReferAndEarnView) rootView, referralLayout, frameLayout,
          tabLayout, binding_innerBinding, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
