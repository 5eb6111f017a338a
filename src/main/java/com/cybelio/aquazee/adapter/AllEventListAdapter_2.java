/*
 * Shows EventModel items as text-only rows with title, location, start and end dates and status,
 * and passes row taps to an AdapterActionListener. add appends to the backing list and clear
 * empties it, each followed by a full redraw request. onCreateViewHolder inflates item_event_2 and
 * HolderListCell binds its views. onBindViewHolder then resolves each position through getItem
 * before filling those views. No image is loaded, and the header and footer hooks return null or
 * do nothing.
 */
package com.cybelio.aquazee.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.listener.AdapterActionListener;
import com.cybelio.aquazee.model.EventModel;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class AllEventListAdapter_2 extends UltimateViewAdapter<AllEventListAdapter_2.HolderListCell> {
    private List<EventModel> mItems = new ArrayList<>();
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_2, parent, false);
        return new HolderListCell(view, true);
    }

    @Override
    public int getAdapterItemCount() {
        return mItems.size();
    }

    /**
     * Subtracts one from the position when a custom header view is set, so position 1 reads index
     * 0 with a header and index 1 without one. Any index at or beyond the list size yields null,
     * which onBindViewHolder skips.
     */
    public EventModel getItem(int position) {
        if (customHeaderView != null) {
            position--;
        }
        return position < mItems.size() ? mItems.get(position) : null;
    }

    /**
     * Adds to the end of the current items; call clear first to replace the list.
     */
    public void add(List<EventModel> listData) {
        mItems.addAll(listData);
        notifyDataSetChanged();
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Every position gets the same header id, 0.
     */
    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(HolderListCell holder, final int position) {
        final EventModel model = getItem(position);
        if (model != null) {
            holder.tvTitle.setText(model.getName());
            holder.tvnLocation.setText(model.getAddress());
            holder.tvnStart.setText(model.getStartDate());
            holder.tvnEnd.setText(model.getEndDate());
            holder.textViewStatus.setText(model.getStatusValue());

            // The listener receives the adapter position captured at bind time, not the list
            // index, so the two differ by one when a header is set.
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
        @Bind(R.id.textViewEventTitle)
        TextView tvTitle;
        @Bind(R.id.textViewStatus)
        TextView textViewStatus;
        @Bind(R.id.tvnStart)
        TextView tvnStart;
        @Bind(R.id.tvnEnd)
        TextView tvnEnd;
        @Bind(R.id.tvnLocation)
        TextView tvnLocation;

        /**
         * The views are bound only when isItem is true; onCreateViewHolder always passes true.
         */
        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
