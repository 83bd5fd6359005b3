/*
 * Assigns ProfileFragment's view fields by id and attaches debounced click listeners, so the menu
 * button calls onLogout and the back button calls goBack. The two clickable views are kept in
 * their own fields so unbind can detach the listeners. unbind nulls every bound field, removes
 * both listeners, and throws if called a second time.
 */
package com.zenrevan.android.driverapp.ui.profile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class ProfileFragment_ViewBinding implements Unbinder {
    private ProfileFragment target;

    private View menuView;
    private View backView;

    public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
        this.target = target;

        target.profileHolder = Utils.findRequiredViewAsType(source, R.id.layout_profile_holder, "field 'profileHolder'", FrameLayout.class);

        // One local variable is reused for both clickable views, and each is copied into its own
        // field before it is reassigned.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_profile_menu, "field 'menu' and method 'onLogout'");
        // castView checks that the found view is an ImageView, and the string names the field in
        // the error.
        target.menu = Utils.castView(view, R.id.btn_profile_menu, "field 'menu'", ImageView.class);
        menuView = view;
        // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive close together,
        // so a quick double tap opens one logout popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onLogout(view);
            }
        });

        target.appVersionNameTxt = Utils.findRequiredViewAsType(source, R.id.appVersionNameTxt, "field 'appVersionNameTxt'", RegularTextView.class);
        target.userDetailsContainer = Utils.findRequiredViewAsType(source, R.id.userDetailsContainer, "field 'userDetailsContainer'", FrameLayout.class);
        target.languagePickerContainer = Utils.findRequiredViewAsType(source, R.id.languagePickerContainer, "field 'languagePickerContainer'", FrameLayout.class);
        target.serverConfigurationContainer = Utils.findRequiredViewAsType(source, R.id.serverConfigurationContainer, "field 'serverConfigurationContainer'", FrameLayout.class);

        // The back button is bound only for its method, with no fragment field, so backView is the
        // only reference unbind has to it.
        view = Utils.findRequiredView(source, R.id.btn_back_profile, "method 'goBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.goBack(view);
            }
        });
    }

    @Override
    public void unbind() {
        ProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated unbind fails at the check above.
        this.target = null;

        target.profileHolder = null;
        target.menu = null;
        target.appVersionNameTxt = null;
        target.userDetailsContainer = null;
        target.languagePickerContainer = null;
        target.serverConfigurationContainer = null;

        // Listeners are removed so that these views no longer call into the fragment after
        // unbinding.
        menuView.setOnClickListener(null);
        menuView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
