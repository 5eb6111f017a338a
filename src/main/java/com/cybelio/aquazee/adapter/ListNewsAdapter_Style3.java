/*
 * Fills item_news_3 rows from NewsModel items with title, date, category and thumbnail, without a
 * short description. add appends items and clear empties them, each followed by a full redraw.
 * Binding goes through getItem, which accounts for a custom header, and row taps are forwarded to
 * the listener if one is set.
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
import com.cybelio.aquazee.model.NewsModel;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

public class ListNewsAdapter_Style3 extends UltimateViewAdapter<ListNewsAdapter_Style3.HolderListCell> {
    /**
     * Display-order backing list. It is changed only by add and clear, and it accepts duplicates.
     */
    private List<NewsModel> mItems;
    /**
     * Stays null until setAdapterActionListener; row taps do nothing until then.
     */
    AdapterActionListener listener;
    private DisplayImageOptions options;

    public ListNewsAdapter_Style3() {
        super();
        mItems = new ArrayList<>();
        // Every thumbnail falls back to the placeholder while loading, for an empty URI or when
        // loading fails; images are cached on disk and decoded in RGB_565 at the target view's
        // size.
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
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_3, parent, false);
        return new HolderListCell(view, true);
    }

    @Override
    public void onBindViewHolder(HolderListCell holder, int position) {
        // Past the list end getItem gives null, and the row keeps its old content.
        final NewsModel obj = getItem(position);
        if(obj != null) {
            holder.tvTitle.setText(obj.getName());
            holder.tvDate.setText(obj.getCreateAt());

            // The shared ImageLoader instance loads the image off the calling thread and shows the
            // placeholder until it arrives.
            ImageLoader.getInstance().displayImage(obj.getThumbnail(), holder.imvThumbnail, options);
            holder.tvnCategory.setText(obj.getCategory());
            // A new listener is set on each bind with this bind's position and item; with a
            // header, position 2 reports 2 although it shows index 1.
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
        // Every position returns header id 0.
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
        // With a custom header every position is shifted back by one to skip its slot: position 4
        // becomes index 3.
        final int pos = customHeaderView != null ? position - 1 : position;
        // Indexes at or past the size return null instead of throwing.
        return pos < mItems.size() ? mItems.get(pos) : null;
    }

    @Override
    public int getAdapterItemCount() {
        return mItems.size();
    }


    public void add(List<NewsModel> listData) {
        // Keeps the incoming order after the current items and redraws the whole list.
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
        @Bind(R.id.tvnCategory)TextView tvnCategory;

        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);
            // Binding happens only for isItem true; otherwise all four view fields remain null.
            if(isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
