/*
 * Binds NewsModel items to item_news_2 rows: title, date, short description when present, category
 * and an asynchronously loaded thumbnail. add appends a batch and clear empties the list, and both
 * redraw every row. Row taps go to the AdapterActionListener together with the bound position and
 * item, when a listener has been set.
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

public class ListNewsAdapter_Style2 extends UltimateViewAdapter<ListNewsAdapter_Style2.HolderListCell> {
    /**
     * Holds the items in display order; add only appends and clear only empties it, and repeated
     * items are kept.
     */
    private List<NewsModel> mItems;
    /**
     * May stay null; onClick checks for null before calling it.
     */
    AdapterActionListener listener;
    private DisplayImageOptions options;

    public ListNewsAdapter_Style2() {
        super();
        mItems = new ArrayList<>();
        // One options object is shared by all rows. It shows the placeholder while loading, for an
        // empty URI or on failure, keeps loaded images in the disk cache, honours EXIF orientation
        // and decodes at two bytes per pixel.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.pre_load_img)
                .showImageForEmptyUri(R.drawable.pre_load_img)
                .showImageOnFail(R.drawable.pre_load_img)
                .cacheOnDisk(true).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
    }

    @Override
    public HolderListCell newFooterHolder(View view) {
        return null;
    }

    @Override
    public HolderListCell newHeaderHolder(View view) {
        return null;
    }

    public void setAdapterActionListener(AdapterActionListener click){
        this.listener = click;
    }

    @Override
    public HolderListCell onCreateViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_2, parent, false);
        return new HolderListCell(view, true);
    }

    @Override
    public void onBindViewHolder(HolderListCell holder, int position) {
        // A null result, for a position past the list end, leaves the row unchanged.
        final NewsModel obj = getItem(position);
        if(obj != null) {
            holder.tvTitle.setText(obj.getName());
            holder.tvDate.setText(obj.getCreateAt());
            String shortDes = obj.getShortDescription();
            // Because holders are recycled, the view is explicitly made visible again here;
            // otherwise a description hidden for an earlier item would never reappear.
            if (TextUtils.isEmpty(shortDes)) {
                holder.tvShortDes.setVisibility(View.GONE);
            } else {
                holder.tvShortDes.setVisibility(View.VISIBLE);
                holder.tvShortDes.setText(shortDes);
            }

            ImageLoader.getInstance().displayImage(obj.getThumbnail(), holder.imvThumbnail, options);
            holder.tvnCategory.setText(obj.getCategory());
            // The listener is replaced on every bind and captures this bind's position and item;
            // with a header the reported position is one more than the list index.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        listener.onItemClickListener(position, obj);
                    }
                }
            });
        }
    }

    @Override
    public long generateHeaderId(int position) {
        // Returns 0 for every position, so all rows share one header id.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    public NewsModel getItem(int position) {
        // Subtracts one for a custom header: position 1 maps to index 0 with a header and to index
        // 1 without.
        final int pos = customHeaderView != null ? position - 1 : position;
        // An index equal to or above the size gives null rather than an exception.
        return pos < mItems.size() ? mItems.get(pos) : null;
    }

    @Override
    public int getAdapterItemCount() {
        return mItems.size();
    }


    public void add(List<NewsModel> listData) {
        // New items follow the existing ones; the whole list is then redrawn, not just the
        // inserted range.
        mItems.addAll(listData);
        notifyDataSetChanged();
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    /*
       HOLDER_OBJECT
        */
    public class HolderListCell extends UltimateRecyclerviewViewHolder {
        @Bind(R.id.imvThumb) ImageView imvThumbnail;
        @Bind(R.id.textViewTitle)TextView tvTitle;
        @Bind(R.id.textViewDate)TextView tvDate;
        @Bind(R.id.textViewShortDes)TextView tvShortDes;
        @Bind(R.id.tvnCategory)TextView tvnCategory;

        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);
            // Passing false skips binding, leaving every view field null.
            if(isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
