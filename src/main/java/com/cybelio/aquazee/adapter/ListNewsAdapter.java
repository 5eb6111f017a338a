/*
 * Shows NewsModel items as rows with a thumbnail, title, creation date, category and optional
 * short description, and forwards row taps to an AdapterActionListener. add appends to the backing
 * list and clear empties it, each asking the view to redraw. onCreateViewHolder inflates item_news
 * and HolderListCell binds its views. onBindViewHolder turns each position into an item through
 * getItem and writes the item's fields into the row. The header and footer hooks return null or do
 * nothing, so only item rows are built.
 */
package com.cybelio.aquazee.adapter;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.listener.AdapterActionListener;
import com.cybelio.aquazee.model.NewsModel;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

public class ListNewsAdapter extends UltimateViewAdapter<ListNewsAdapter.HolderListCell> {
    private List<NewsModel> mItems = new ArrayList<>();
    /**
     * Every row shares these options: pre_load_img covers loading, an empty URI and failure.
     * Images are cached on disk, rotated according to EXIF data and decoded as RGB_565, which uses
     * two bytes per pixel instead of four.
     */
    private DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.pre_load_img)
            .showImageForEmptyUri(R.drawable.pre_load_img).showImageOnFail(R.drawable.pre_load_img)
            .cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY).build();
    /**
     * Null until setAdapterActionListener is called, and taps do nothing until then.
     */
    AdapterActionListener listener;

    @Override
    public HolderListCell newFooterHolder(View view) {
        return null;
    }

    @Override
    public HolderListCell newHeaderHolder(View view) {
        return null;
    }

    public void setAdapterActionListener(AdapterActionListener listener) {
        this.listener = listener;
    }

    @Override
    public HolderListCell onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        return new HolderListCell(view, true);
    }

    @Override
    public void onBindViewHolder(HolderListCell holder, final int position) {
        // When getItem returns null, nothing in the holder is changed, so it keeps whatever it
        // showed before.
        final NewsModel model = getItem(position);
        if (model != null) {
            holder.tvTitle.setText(model.getName());
            holder.tvDate.setText(model.getCreateAt());
            String shortDesc = model.getShortDescription();
            // TextUtils.isEmpty is true for null or a zero-length string, and then the description
            // view is hidden. Otherwise it is set visible again, because a recycled holder may
            // have been hidden for an earlier item.
            if (TextUtils.isEmpty(shortDesc)) {
                holder.tvShortDes.setVisibility(View.GONE);
            } else {
                holder.tvShortDes.setVisibility(View.VISIBLE);
                holder.tvShortDes.setText(shortDesc);
            }

            // The shared ImageLoader fills the thumbnail asynchronously, showing pre_load_img
            // until the image arrives or if the URI is empty or loading fails.
            ImageLoader.getInstance().displayImage(model.getThumbnail(), holder.imvThumbnail, options);
            holder.tvnCategory.setText(model.getCategory());
            // The tap hands over the adapter position captured at bind time, not the list index.
            // With a header this position is one higher than the index.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClickListener(position, model);
                    }
                }
            });
        }
    }

    /**
     * Subtracts one when a custom header view is set, so position 4 reads index 3 with a header
     * and index 4 without one. Positions at or past the list size return null.
     */
    public NewsModel getItem(int position) {
        if (customHeaderView != null) {
            position--;
        }
        return position < mItems.size() ? mItems.get(position) : null;
    }

    /**
     * Appends to the existing items, so replacing the list needs clear first; both methods request
     * a full redraw.
     */
    public void add(List<NewsModel> listData) {
        mItems.addAll(listData);
        notifyDataSetChanged();
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public int getAdapterItemCount() {
        return mItems.size();
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    public class HolderListCell extends UltimateRecyclerviewViewHolder {
        @Bind(R.id.tvnCategory)
        TextView tvnCategory;
        @Bind(R.id.textViewTitle)
        TextView tvTitle;
        @Bind(R.id.textViewDate)
        TextView tvDate;
        @Bind(R.id.textViewShortDes)
        TextView tvShortDes;
        @Bind(R.id.imvThumb)
        ImageView imvThumbnail;

        /**
         * Views are bound only when isItem is true, which is always the case from
         * onCreateViewHolder; otherwise all fields stay null.
         */
        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
