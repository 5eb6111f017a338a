/*
 * Keeps ServicesJSON items and binds each to a row: onBindViewHolder takes the item from getItem,
 * sets title and short description, loads the thumbnail through ImageLoader and installs a click
 * handler that passes position and item to the listener. The item list only grows, through add,
 * which appends and redraws everything with notifyDataSetChanged. A subclass can change the row
 * layout by overriding onCreateViewHolder, as long as that layout has the three ids HolderListCell
 * binds.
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
import com.cybelio.aquazee.model.ServicesJSON;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

/**
 * Services as rows with thumbnail, title and short description, inflated from item_service_1.
 * ListServiceAdapter_2 only inflates another row layout.
 */
public class ListServiceAdapter_1 extends UltimateViewAdapter<ListServiceAdapter_1.HolderListCell> {
    private List<ServicesJSON> mItems = new ArrayList<>();
    /**
     * Shared by all rows: pre_load_img covers loading, empty URI and failure, and RGB_565 halves
     * memory per pixel compared with the default ARGB_8888.
     */
    private DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.pre_load_img)
            .showImageForEmptyUri(R.drawable.pre_load_img).showImageOnFail(R.drawable.pre_load_img)
            .cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY).build();
    /**
     * Null means taps do nothing; it is checked when the tap happens, not when the row is bound.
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
        // Inflating from the parent's context keeps the parent's theme; attachToRoot false leaves
        // attaching the row to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_1, parent, false);
        return new HolderListCell(view, true);
    }

    @Override
    public int getAdapterItemCount() {
        return mItems.size();
    }

    public ServicesJSON getItem(int position) {
        // With a header, position 1 maps to index 0, the first service; positions at or past the
        // list size return null.
        if (customHeaderView != null) {
            position--;
        }
        return position < mItems.size() ? mItems.get(position) : null;
    }

    public void add(List<ServicesJSON> listData) {
        mItems.addAll(listData);
        notifyDataSetChanged();
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(HolderListCell holder, final int position) {
        final ServicesJSON model = getItem(position);
        // When getItem returns null the holder is left as it was, keeping any earlier text, image
        // and click handler.
        if (model != null) {
            holder.tvnName.setText(model.title);
            holder.tvnShortDescription.setText(model.shortDescription);
            ImageLoader.getInstance().displayImage(model.thumbnail, holder.imvThumbnail, options);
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
        @Bind(R.id.tvnName)
        TextView tvnName;
        @Bind(R.id.tvnShortDescription)
        TextView tvnShortDescription;

        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);
            // Only item rows get their fields bound; with isItem false the three fields stay null.
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
