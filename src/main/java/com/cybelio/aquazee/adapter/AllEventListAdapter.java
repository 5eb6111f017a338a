/*
 * Shows a list of EventModel items as rows with a thumbnail, title, start date and status, and
 * reports row taps to an AdapterActionListener. Callers fill the backing list with add and empty
 * it with clear; both ask the view to redraw every row. onCreateViewHolder inflates item_event_1
 * and HolderListCell binds its views, then onBindViewHolder maps each position to an item through
 * getItem and writes that item's fields into the holder. The header and footer hooks return null
 * or do nothing, so only item rows are built here.
 */
package com.cybelio.aquazee.adapter;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.listener.AdapterActionListener;
import com.cybelio.aquazee.model.EventModel;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

public class AllEventListAdapter extends UltimateViewAdapter<AllEventListAdapter.HolderListCell> {
    private List<EventModel> mItems = new ArrayList<>();
    /**
     * Every row shares one option set: pre_load_img is shown while loading, for an empty URI and
     * on failure. Images are cached on disk, rotated according to EXIF data and decoded as
     * RGB_565, which uses two bytes per pixel instead of four.
     */
    private DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.pre_load_img)
            .showImageForEmptyUri(R.drawable.pre_load_img).showImageOnFail(R.drawable.pre_load_img)
            .cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY).build();
    /**
     * Stays null until setAdapterActionListener is called, and taps are ignored until then.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_1, parent, false);
        return new HolderListCell(view, true);
    }

    @Override
    public int getAdapterItemCount() {
        return mItems.size();
    }

    /**
     * Turns an adapter position into a list index by subtracting one when a custom header view is
     * set. For example, position 3 reads mItems index 2 with a header and index 3 without one. An
     * index at or past the list size returns null.
     */
    public EventModel getItem(int position) {
        if (customHeaderView != null) {
            position--;
        }
        return position < mItems.size() ? mItems.get(position) : null;
    }

    /**
     * Appends after the items already held rather than replacing them, so a reload needs clear
     * first.
     */
    public void add(List<EventModel> listData) {
        mItems.addAll(listData);
        notifyDataSetChanged();
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(HolderListCell holder, final int position) {
        // When getItem returns null, the holder's views and click listener are left as they were
        // last bound.
        final EventModel model = getItem(position);
        if (model != null) {
            holder.tvTitle.setText(model.getName());
            holder.textViewStartDate.setText(model.getStartDate());
            holder.textViewStatus.setText(model.getStatusValue());

            ImageLoader.getInstance().displayImage(model.getImage(), holder.imvThumbnail, options);
            // The tap reports the adapter position captured at bind time, not the list index. With
            // a header that position is one higher than the item's index. notifyDataSetChanged in
            // add and clear rebinds the rows, which refreshes the captured value.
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

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    public class HolderListCell extends UltimateRecyclerviewViewHolder {
        @Bind(R.id.imvThumb)
        ImageView imvThumbnail;
        @Bind(R.id.textViewEventTitle)
        TextView tvTitle;
        @Bind(R.id.textViewStartDate)
        TextView textViewStartDate;
        @Bind(R.id.textViewStatus)
        TextView textViewStatus;


        /**
         * With isItem false the ButterKnife binding is skipped and every view field stays null;
         * onCreateViewHolder always passes true.
         */
        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
