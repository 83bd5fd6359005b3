/*
 * Styles a dialog layout whose child views are found by fixed resource ids: background, border,
 * close button, icon, title, description, outer margins and a button row, all taken from a
 * SurveyDialogConfig. bindDialog does nothing unless the config is non-null and parsed, and each
 * section runs only when its enabled flag, object and parsed state allow it. The close button's
 * position is built up in two running values, topMargin and rightMargin, across the border, offset
 * and margin steps, so the order of those blocks fixes where it lands. loadImage chooses how an
 * image is loaded from its type string and applies its margins afterward.
 */
package com.ixtelin.androidsdk.plugins.survey.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.plugins.survey.SurveyResources.ResourceIds;
import com.ixtelin.androidsdk.plugins.survey.SurveyViewHelper;
import com.ixtelin.androidsdk.plugins.survey.model.BorderConfig;
import com.ixtelin.androidsdk.plugins.survey.model.MarginConfig;
import com.ixtelin.androidsdk.plugins.survey.model.PointConfig;
import com.ixtelin.androidsdk.plugins.survey.model.PositionConfig;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyDialogConfig;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyImageConfig;

public class SurveyRequestView extends RelativeLayout {

    /**
     * Stretches the image to the view's bounds, then loads it according to its type. The type
     * "url" downloads to a cache path, "path" loads from a file, and any other value, or null,
     * loads nothing.
     */
    private void loadImage(SurveyImageConfig image, ImageView imageView, String imagePathPrefix) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (image.getType() != null && image.getType().equals("url")) {
            // The cache file name joins the files directory, "apx_", the caller's prefix and the
            // source string's hashCode. The same source with the same prefix therefore always maps
            // to the same file, and a negative hash adds a minus sign to the name.
            String imagePath = SDKController.getInstance().getFilesDirPath() + "apx_" + imagePathPrefix + image.getSource().hashCode() + ".png";
            SurveyViewHelper.loadImage(imageView, image.getSource(), imagePath , image.getImageStyle(), image.getFilePath());
        } else if (image.getType() != null && image.getType().equals("path")) {
            SurveyViewHelper.loadImage(imageView, image.getSource(), image.getFilePath(), image.getImageStyle(), "path");
        } else {
            // With no recognised type, nothing is loaded and the view is only made visible.
            imageView.setVisibility(VISIBLE);
        }
        // Margins are applied in every branch, including the one that loads nothing.
        SurveyViewHelper.applyMargins(imageView, image.getMargin());
    }

    public SurveyRequestView(Context context) {
        super(context);
    }

    public SurveyRequestView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void bindDialog(SurveyDialogConfig dialog, String urlPrefix, OnClickListener responseClickListener) {
        if (dialog != null && dialog.isParsed()) {
            RelativeLayout dialogLayout = findViewById(ResourceIds.apx_dialog_layout);
            // The GradientDrawable set a few lines below replaces this background with the same
            // colour, so a border stroke can be drawn on it.
            dialogLayout.setBackgroundColor(SurveyViewHelper.parseColorOrDefault(dialog.getBackgroundColor(), Color.parseColor("#FFFFFF")));
            if (dialog.isFullscreen()) {
                // The cast needs the dialog layout's parent to be a RelativeLayout; fullscreen
                // stretches it to both parent dimensions.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dialogLayout.getLayoutParams();
                params.height = LayoutParams.MATCH_PARENT;
                params.width = LayoutParams.MATCH_PARENT;
                dialogLayout.setLayoutParams(params);
            }
            ImageView imageViewCloseButton =  findViewById(ResourceIds.apx_dialog_close_icon);

            GradientDrawable shape = new GradientDrawable();
            shape.setColor(SurveyViewHelper.parseColorOrDefault(dialog.getBackgroundColor(), Color.parseColor("#FFFFFF")));
            dialogLayout.setBackground(shape);
            // These accumulate pixel positions for the close button. For example, border width 4
            // with no offset or margin leaves topMargin at 4 and rightMargin at -4.
            int topMargin = 0, rightMargin = 0;
            if (dialog.isBorderEnabled() && dialog.getBorder() != null && dialog.getBorder().isParsed()) {
                BorderConfig border = dialog.getBorder();
                SurveyViewHelper.applyBorder(dialog.getBorder(), shape);
                // Padding equal to the stroke width keeps children from drawing over the border.
                dialogLayout.setPadding(border.getWidth(),border.getWidth(),border.getWidth(), border.getWidth());
                if (dialog.isCloseButtonEnabled() && dialog.getCloseButton() != null) {
                    topMargin = border.getWidth();
                    // Shifts are only counted when a close button exists; rightMargin only ever
                    // moves toward negative values.
                    rightMargin = rightMargin - border.getWidth();
                }
            }

            if (dialog.isCloseButtonEnabled() && dialog.getCloseButton() != null && dialog.getCloseButton().isParsed()) {
                SurveyViewHelper.styleImage(dialog.getCloseButton(), imageViewCloseButton, urlPrefix);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageViewCloseButton.getLayoutParams();
                // Existing layout margins are cleared so the button's placement comes only from
                // the setX and setY calls below.
                params.setMargins(0,0,0,0);
                PositionConfig position = dialog.getCloseButton().getPosition();
                if (position != null && position.isParsed()) {
                    PointConfig offset = position.getOffset();
                    if (offset != null && offset.isParsed()) {
                        // Offsets are in dp and converted to pixels. Y pushes the button down, and
                        // X subtracts from the horizontal value.
                        topMargin = topMargin + SurveyViewHelper.dpToPx(offset.getY());
                        rightMargin = rightMargin - SurveyViewHelper.dpToPx(offset.getX());
                    }
                }
                imageViewCloseButton.setX(rightMargin);
                imageViewCloseButton.setY(topMargin);
                // Brings the button to the front so it draws above the dialog's other children and
                // is not covered by them.
                imageViewCloseButton.bringToFront();

            }

            if (dialog.isIconEnabled() && dialog.getIcon() !=null && dialog.getIcon().isParsed()) {
                ImageView imageViewDialogIcon = findViewById(ResourceIds.apx_dialog_image);
                loadImage(dialog.getIcon(), imageViewDialogIcon, urlPrefix);
            }


            if (dialog.isTitleEnabled() && dialog.getTitle() !=null && dialog.getTitle().isParsed()) {
                TextView title = findViewById(ResourceIds.apx_dialog_title);
                SurveyViewHelper.styleText(dialog.getTitle(), title);
            }

            if (dialog.isDescriptionEnabled() && dialog.getDescription() !=null && dialog.getDescription().isParsed()) {
                TextView description = findViewById(ResourceIds.apx_dialog_description);
                SurveyViewHelper.styleText(dialog.getDescription(), description);
            }

            if (dialog.isMarginEnabled()) {
                // The dialog margin is applied to the layout and also added to the close button's
                // running position. This keeps the button aligned with the shifted dialog.
                SurveyViewHelper.applyMargins(dialogLayout, dialog.getMargin());
                MarginConfig margin = dialog.getMargin();
                rightMargin = rightMargin - margin.getX();
                topMargin = topMargin + margin.getY();
                // Position is set again here even if the close-button block above was skipped,
                // using whatever the border step accumulated.
                imageViewCloseButton.setY(topMargin);
                imageViewCloseButton.setX(rightMargin);
            }

            if (dialog.getButtonsContainer() != null) {
                // The button row defaults to full width and is placed below the description view.
                LinearLayout buttonsLayout = SurveyViewHelper.buildButtonLayout(dialog.getButtonsContainer(), responseClickListener, getContext());
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params.addRule(BELOW, ResourceIds.apx_dialog_description);
                // Only direction "H" switches the row to wrap-content and honours alignment C, L
                // or R. Any other alignment value adds no horizontal rule.
                if (dialog.getButtonsContainer().getDirection().equals("H")) {
                    params.width = LayoutParams.WRAP_CONTENT;
                    switch (dialog.getButtonsContainer().getAlignment()) {
                        case "C":
                            params.addRule(CENTER_HORIZONTAL);
                            break;
                        case "L":
                            params.addRule(ALIGN_PARENT_LEFT);
                            break;
                        case "R":
                            params.addRule(ALIGN_PARENT_RIGHT);
                            break;
                    }

                }
                dialogLayout.addView(buttonsLayout, params);
                // Margins are applied to the row after it has been added with its layout params.
                if (dialog.getButtonsContainer().isMarginEnabled() && dialog.getButtonsContainer().getMargin() != null) {
                    SurveyViewHelper.applyMargins(buttonsLayout, dialog.getButtonsContainer().getMargin());
                }
            }
        }
    }

    public SurveyRequestView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

}
