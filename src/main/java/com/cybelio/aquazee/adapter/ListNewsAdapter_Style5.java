/*
 * Shows NewsModel items as item_news_5 rows with only title, date and thumbnail. add appends items
 * and clear removes them all, each redrawing the full list. onBindViewHolder fetches the item
 * through getItem, which skips a custom header slot, and sends row taps to the listener if one is
 * set.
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

public class ListNewsAdapter_Style5 extends UltimateViewAdapter<ListNewsAdapter_Style5.HolderListCell> {
    /**
     * Items in display order; only add and clear change it, and duplicates remain.
     */
    private List<NewsModel> mItems;
    /**
     * Null until set; onClick skips the call while it is null.
     */
    AdapterActionListener listener;
    private DisplayImageOptions options;

    public ListNewsAdapter_Style5() {
        super();
        mItems = new ArrayList<>();
        // The placeholder stands in during loading, for an empty URI and after a failed load;
        // images are disk-cached and decoded as RGB_565 to the target view size.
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
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_5, parent, false);
        return new HolderListCell(view, true);
    }

    @Override
    public void onBindViewHolder(HolderListCell holder, int position) {
        // For a position beyond the list, getItem gives null and the row is not updated.
        final NewsModel obj = getItem(position);
        if(obj != null) {
            holder.tvTitle.setText(obj.getName());
            holder.tvDate.setText(obj.getCreateAt());

            // The image is fetched asynchronously through the shared ImageLoader, with the
            // placeholder shown meanwhile.
            ImageLoader.getInstance().displayImage(obj.getThumbnail(), holder.imvThumbnail, options);
            // Each bind installs a fresh listener carrying this bind's position and item; with a
            // header the position is one more than the list index.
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
        // Every position gets header id 0.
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
        // A custom header shifts positions by one: position 5 reads index 4 with a header and
        // index 5 without one.
        final int pos = customHeaderView != null ? position - 1 : position;
        // Out-of-range indexes at or above the size return null.
        return pos < mItems.size() ? mItems.get(pos) : null;
    }

    @Override
    public int getAdapterItemCount() {
        return mItems.size();
    }


    public void add(List<NewsModel> listData) {
        // Appends in order and redraws every visible row.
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

        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);
            // When isItem is false the three view fields stay null.
            if(isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
