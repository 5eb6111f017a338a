/*
 * Shows NewsModel items as item_news_1 rows with title, date, optional short description, category
 * and thumbnail. Callers append items with add and empty the list with clear; each of these
 * redraws the whole list. onBindViewHolder reads an item through getItem, fills the row and
 * reports taps to the listener, if one is set.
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

public class ListNewsAdapter_Style1 extends UltimateViewAdapter<ListNewsAdapter_Style1.HolderListCell> {
    /**
     * Backing list. It starts empty, grows only through add and empties only through clear;
     * duplicate items are kept.
     */
    private List<NewsModel> mItems;
    /**
     * Null until setAdapterActionListener is called; row taps are ignored while it is null.
     */
    AdapterActionListener listener;
    private DisplayImageOptions options;

    public ListNewsAdapter_Style1() {
        super();
        mItems = new ArrayList<>();
        // The placeholder drawable covers loading, an empty URI and a failed load. RGB_565 uses
        // two bytes per pixel instead of four, and EXACTLY scales the decoded image to the target
        // view.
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
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_1, parent, false);
        return new HolderListCell(view, true);
    }

    @Override
    public void onBindViewHolder(HolderListCell holder, int position) {
        // getItem returns null past the end of the list; such a row keeps whatever content it
        // showed before.
        final NewsModel obj = getItem(position);
        if(obj != null) {
            holder.tvTitle.setText(obj.getName());
            holder.tvDate.setText(obj.getCreateAt());
            String shortDes = obj.getShortDescription();
            // Visibility is set in both branches because holders are reused: a row hidden for an
            // empty description would stay hidden for the next item bound into it. Both null and
            // "" count as empty.
            if (TextUtils.isEmpty(shortDes)) {
                holder.tvShortDes.setVisibility(View.GONE);
            } else {
                holder.tvShortDes.setVisibility(View.VISIBLE);
                holder.tvShortDes.setText(shortDes);
            }
            holder.tvnCategory.setText(obj.getCategory());
            ImageLoader.getInstance().displayImage(obj.getThumbnail(), holder.imvThumbnail, options);

            // Each bind replaces the previous listener. The callback reports the adapter position,
            // not the list index: with a custom header, a tap on position 3 shows index 2 but
            // still passes 3.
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
        // Every position gets the same header id, 0.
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
        // A custom header takes slot 0 and shifts rows down by one: position 3 reads index 3
        // without a header and index 2 with one.
        final int pos = customHeaderView != null ? position - 1 : position;
        // Positions at or beyond the list size yield null instead of throwing.
        return pos < mItems.size() ? mItems.get(pos) : null;
    }

    @Override
    public int getAdapterItemCount() {
        return mItems.size();
    }


    public void add(List<NewsModel> listData) {
        // Appends in the given order after existing items; notifyDataSetChanged rebinds all
        // visible rows, not only the new ones.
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
            // With isItem false nothing is bound and all five view fields stay null.
            if(isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
