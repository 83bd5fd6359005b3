/*
 * Supplies an AdapterView with drawer rows built from a list of DrawerItem. getView inflates a row
 * only when no recycled view is offered, and it keeps a ViewHolder in the row's tag so later calls
 * skip view lookups. It then sets the title, icon, extra text and new badge from the item at that
 * position. Each of those four views is set on every call, so a recycled row does not keep data
 * from its previous item.
 */
package com.zenrevan.android.driverapp.ui.drawer;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

import java.util.List;

class DrawerAdapter extends BaseAdapter
{

    /**
     * Sized and indexed directly on each call, so the count and rows follow whatever this list
     * holds at that moment.
     */
    private final List<DrawerItem> items;

    DrawerAdapter(List<DrawerItem> items)
    {
        this.items = items;
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public DrawerItem getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Positions are used as ids, so an id stays tied to an item only while the list order is
        // unchanged.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        View root = convertView;
        // A null convertView means there is no row to recycle. Only then is a row inflated and
        // tagged with its holder, so for rows this adapter created, the tag read below is a
        // ViewHolder.
        if (root == null) {
            root = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_item, parent, false);
            root.setTag(new ViewHolder(root));
        }

        ViewHolder viewHolder = (ViewHolder) root.getTag();

        DrawerItem item = getItem(position);

        viewHolder.getTitleView().setText(item.getTitle());

        int imageId;
        // -1 marks an item without an icon. Clearing the drawable stops a recycled row from
        // showing the previous item's icon.
        if ((imageId = item.getImageResId()) != -1) {
            viewHolder.getImageView().setImageResource(imageId);
        } else {
            viewHolder.getImageView().setImageDrawable(null);
        }

        String extraText;
        TextView extraView = viewHolder.getExtraView();
        // TextUtils.isEmpty treats null and "" the same way, so either one hides the extra view
        // with GONE, which frees its space.
        if (!TextUtils.isEmpty((extraText = item.getExtraText()))) {
            extraView.setText(extraText);
            extraView.setVisibility(View.VISIBLE);
        } else {
            extraView.setVisibility(View.GONE);
        }

        // Set in both branches for the same recycling reason as the icon and the extra text.
        if (item.hasNewBadge()) {
            viewHolder.newBadge.setVisibility(View.VISIBLE);
        } else {
            viewHolder.newBadge.setVisibility(View.GONE);
        }

        return root;
    }

    /**
     * Holds the four bound views of one row; ButterKnife.bind fills them through
     * DrawerAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder
    {

        @BindView(R.id.drawer_list_item_image) AppCompatImageView imageView;
        @BindView(R.id.drawer_list_item_text) RegularTextView    titleView;
        @BindView(R.id.drawer_list_item_extra) RegularTextView   extraView;
        @BindView(R.id.tv_new_badge) RegularTextView   newBadge;

        ViewHolder(View root)
        {
            ButterKnife.bind(this, root);
        }

        RegularTextView getExtraView()
        {
            return extraView;
        }

        AppCompatImageView getImageView()
        {
            return imageView;
        }

        RegularTextView getTitleView()
        {
            return titleView;
        }

    }
}
