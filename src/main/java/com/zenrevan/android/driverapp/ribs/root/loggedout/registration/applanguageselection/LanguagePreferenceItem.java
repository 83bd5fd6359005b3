/*
 * A custom row for the app language picker. Construction inflates its layout into this frame and
 * binds the text and tick views. render then shows one AppLanguageVM: it sets the label, styles it
 * and shows or hides the tick depending on whether that language is selected.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedout.registration.applanguageselection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.util.extensions.android.ViewExtensionsKt;

import in.porter.driverapp.shared.root.loggedout.registration.applanguageselection.view.AppLanguageVM;

public final class LanguagePreferenceItem extends FrameLayout {
    @BindView(R.id.txt_language)
    public RegularTextView languageView;
    @BindView(R.id.img_tick)
    public ImageView tickView;

    public LanguagePreferenceItem(final Context context) {
        this(context, null);
    }

    public LanguagePreferenceItem(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LanguagePreferenceItem(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's children to this frame, so the
        // bind call can find txt_language and img_tick; without it, render would hit unset views.
        ButterKnife.bind(this, View.inflate(context, R.layout.item_language_preference, this));
    }

    public final RegularTextView getLanguageView() {
        return languageView;
    }

    public final void setLanguageView(RegularTextView languageView) {
        this.languageView = languageView;
    }

    public final ImageView getTickView() {
        return tickView;
    }

    public final void setTickView(ImageView tickView) {
        this.tickView = tickView;
    }

    /**
     * The label text is set first, and then exactly one of the two styles is applied, so calling
     * render again with a different model switches the row cleanly between the selected and
     * unselected states.
     */
    public final void render(AppLanguageVM viewModel) {
        languageView.setText(viewModel.getLanguageName());

        if (viewModel.isSelected()) {
            renderSelectedView();
        } else {
            renderNotSelectedView();
        }
    }

    private void renderSelectedView() {
        languageView.setSelectedStyle();
        // second argument falls back to its default (mask 2)
        ViewExtensionsKt.setVisible(tickView, true, 0, 2, null);
    }

    private void renderNotSelectedView() {
        languageView.setUnselectedStyle();
        ViewExtensionsKt.setVisible(tickView, false, 0, 2, null);
    }

}
