/*
 * Keeps MediaJSON items in a private list changed only by add and clear, each followed by
 * notifyDataSetChanged. onBindViewHolder takes the item for a position from getItem, shows its
 * title, turns its view count into a label and loads its thumbnail through ImageLoader, then sets
 * a click handler that passes position and item to the listener. Header and footer holders are
 * never built; the methods that would create them return null.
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
import com.cybelio.aquazee.model.MediaJSON;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid cells of media items from item_media_1: thumbnail, title and view count. A tap reports the
 * item to the listener.
 */
public class MediaAdapter_1 extends UltimateViewAdapter<MediaAdapter_1.HolderListCell> {
    private List<MediaJSON> mItems = new ArrayList<>();
    /**
     * Shared across rows: pre_load_img is shown while loading, for an empty URI and on failure;
     * images are cached on disk, decoded as RGB_565 and scaled down exactly to the view.
     */
    private DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.pre_load_img)
            .showImageForEmptyUri(R.drawable.pre_load_img).showImageOnFail(R.drawable.pre_load_img)
            .cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY).build();
    /**
     * Null by default; it is checked inside the click handler, so taps before it is set do
     * nothing.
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
        // The row must contain imvThumb, textViewTitle and tvnViewNumber, which the holder binds
        // as required views.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_1, parent, false);
        return new HolderListCell(view, true);
    }

    @Override
    public void onBindViewHolder(HolderListCell holder, final int position) {
        final MediaJSON model = getItem(position);
        if (model != null) {
            holder.tvTitle.setText(model.title);
            // String concatenation builds the label, e.g. a view count of 1200 shows as "1200
            // views".
            holder.tvViewNumber.setText(model.viewNumber + " views");
            ImageLoader.getInstance().displayImage(model.thumbnail, holder.imvThumbnail, options);
            // Rebinding a recycled row replaces its handler; the reported position is the adapter
            // position at bind time, so it counts a header row when one is set.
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
     * With a custom header, adapter position 0 is the header. Positions past the end return null.
     */
    public MediaJSON getItem(int position) {
        if (customHeaderView != null) {
            position--;
        }
        return position < mItems.size() ? mItems.get(position) : null;
    }

    /**
     * Appends, so paged results accumulate. Call clear before loading a fresh list.
     */
    public void add(List<MediaJSON> listData) {
        mItems.addAll(listData);
        notifyDataSetChanged();
    }

    public void clear() {
        // Empties the list so the next add starts again from index zero.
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
        @Bind(R.id.imvThumb)
        ImageView imvThumbnail;
        @Bind(R.id.textViewTitle)
        TextView tvTitle;
        @Bind(R.id.tvnViewNumber)
        TextView tvViewNumber;

        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);
            // Only item rows bind; with isItem false the fields remain null.
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
