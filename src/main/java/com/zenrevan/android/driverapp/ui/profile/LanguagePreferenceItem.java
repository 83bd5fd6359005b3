/*
 * A row view that inflates a language layout into itself, binds a text view and a tick image by
 * id, and stores one Language. setLanguage stores the language and shows its display name.
 * setSelected and removeSelection switch between bold text with a visible tick and regular text
 * with the tick gone, and neither changes the stored language.
 */
package com.zenrevan.android.driverapp.ui.profile;

import app.localization.Language;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class LanguagePreferenceItem extends FrameLayout {

    @BindView(R.id.txt_language)
    RegularTextView languageView;
    @BindView(R.id.img_tick)
    ImageView tickView;

    private Language language;

    public LanguagePreferenceItem(final Context context) {
        this(context, null);
    }

    public LanguagePreferenceItem(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LanguagePreferenceItem(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Every constructor path ends here, so the child views are bound before any setter can
        // touch languageView or tickView.
        inflateLayout(context);
    }

    private void inflateLayout(final Context context) {
        // Passing this as the root adds the inflated views as children of this item, so the bind
        // below finds the ids inside this row.
        View rootView = FrameLayout.inflate(context, R.layout.item_language_preference, this);

        ButterKnife.bind(this, rootView);
    }

    public Language getLanguage() {
        return language;
    }

    public void removeSelection() {
        languageView.makeRegular();
        tickView.setVisibility(GONE);
    }

    public void setLanguage(final Language language) {
        this.language = language;
        // The language must not be null, since getDisplayName is called on it right away.
        languageView.setText(language.getDisplayName());
    }

    public void setSelected() {
        languageView.makeBold();
        tickView.setVisibility(VISIBLE);
    }
}
