/*
 * Holds CommentJSON items in a private list and draws them as rows: the base adapter asks
 * getAdapterItemCount for the count, onCreateViewHolder inflates and binds a row, and
 * onBindViewHolder fetches its comment through getItem. The list changes only through the two add
 * methods and clear, each of which calls notifyDataSetChanged so every row redraws. A tap on a row
 * goes to the AdapterActionListener if one is set. No header or footer holders are built here; the
 * methods that would create them return null.
 */
package com.cybelio.aquazee.adapter;

import android.content.Context;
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
import com.cybelio.aquazee.model.CommentJSON;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

/**
 * Comment rows inflated from item_comment: avatar, author, date as the server sent it, and the
 * comment text.
 */
public class ListCommentAdapter extends UltimateViewAdapter<ListCommentAdapter.HolderListCell> {
    private List<CommentJSON> mItems;
    private Context mContext;
    /**
     * May stay null; it is read at tap time, so setting it after rows are bound still takes
     * effect.
     */
    AdapterActionListener listener;
    /**
     * Every case without an image (loading, empty URI, failure) shows pre_load_img; RGB_565 uses
     * two bytes per pixel instead of four, and EXACTLY scales the image down to the view's size.
     */
    private DisplayImageOptions options;

    public ListCommentAdapter(Context context) {
        super();
        mContext = context;
        mItems = new ArrayList<>();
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
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only for its layout params.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment, parent, false);
        return new HolderListCell(view, true);
    }

    @Override
    public void onBindViewHolder(HolderListCell holder, final int position) {
        // A null item leaves a recycled row showing the previous comment's text, avatar and click
        // handler.
        final CommentJSON obj = getItem(position);
        if(obj != null) {
            holder.tvAuthor.setText(obj.commentAuthor);
            holder.tvDate.setText(obj.createAt);
            holder.tvComment.setText(obj.commentText);
            ImageLoader.getInstance().displayImage(obj.avatar, holder.imvAvatar, options);
            // The click listener is replaced on each bind and reports the adapter position it was
            // bound at, which counts the header row when there is one.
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
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    public CommentJSON getItem(int position) {
        // With a custom header, position 3 becomes index 2, the third comment; an index at or past
        // the list size gives null.
        final int pos = customHeaderView != null ? position - 1 : position;
        return pos < mItems.size() ? mItems.get(pos) : null;
    }

    @Override
    public int getAdapterItemCount() {
        return mItems.size();
    }

    public void add(List<CommentJSON> listData) {
        mItems.addAll(listData);
        notifyDataSetChanged();
    }

    /**
     * Appends one comment, e.g. the one just posted.
     */
    public void add(CommentJSON comment) {
        mItems.add(comment);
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
        @Bind(R.id.imvAvatar) ImageView imvAvatar;
        @Bind(R.id.tvnAuthor)TextView tvAuthor;
        @Bind(R.id.textViewDate)TextView tvDate;
        @Bind(R.id.tvnComment)TextView tvComment;

        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);
            if(isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
