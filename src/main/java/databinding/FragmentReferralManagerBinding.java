package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.fragment_referral_manager.
 */
public final class FragmentReferralManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutReferralToolbarBinding toolbarView;

  @NonNull
  public final TabLayout tablayoutReferral;

  @NonNull
  public final ViewPager viewPager;

  private FragmentReferralManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutReferralToolbarBinding toolbarView, @NonNull TabLayout tablayoutReferral,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.toolbarView = toolbarView;
    this.tablayoutReferral = tablayoutReferral;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_referral_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      LayoutReferralToolbarBinding binding_toolbarView = LayoutReferralToolbarBinding.bind(toolbarView);

      id = R.id.tablayout_referral;
      TabLayout tablayoutReferral = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutReferral == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentReferralManagerBinding((ConstraintLayout) rootView, binding_toolbarView,
          tablayoutReferral, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
