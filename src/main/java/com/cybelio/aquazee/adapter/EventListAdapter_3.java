/*
 * Shows EventModel items as calendar-style rows with the start month and day, a title, a countdown
 * text and an optional short description, and forwards row taps to an AdapterActionListener. Items
 * enter through add and leave through clear, and each call triggers a full redraw.
 * onCreateViewHolder inflates item_event_3 and HolderListCell binds its views. onBindViewHolder
 * looks each position up through getItem and fills the row. The header and footer hooks return
 * null or do nothing.
 */
package com.cybelio.aquazee.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

public class EventListAdapter_3 extends UltimateViewAdapter<EventListAdapter_3.HolderListCell> {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_3, parent, false);
        return new HolderListCell(view, true);
    }

    @Override
    public int getAdapterItemCount() {
        return mItems.size();
    }

    /**
     * Shifts the position down by one when a custom header view is set, e.g. position 2 reads
     * index 1. An index at or past the list size gives null.
     */
    public EventModel getItem(int position) {
        if (customHeaderView != null) {
            position--;
        }
        return position < mItems.size() ? mItems.get(position) : null;
    }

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
        final EventModel model = getItem(position);
        if (model != null) {
            holder.tvTitle.setText(model.getName());
            // TextUtils.isEmpty is true for null and for a zero-length string, so in either case
            // the detail line is hidden. Otherwise it is made visible again, because a recycled
            // holder may still be hidden from an earlier item.
            if (TextUtils.isEmpty(model.getShortDes())) {
                holder.tvDetail.setVisibility(View.GONE);
            } else {
                holder.tvDetail.setVisibility(View.VISIBLE);
                holder.tvDetail.setText(model.getShortDes());
            }

            holder.textViewMonth.setText(model.getMonthStart());
            holder.textViewDay.setText(model.getDayStart());
            holder.textViewDateCountDown.setText(model.getCountDown());

            // Reports the bind-time adapter position, which is one above the list index when a
            // header is set, together with the model itself.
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
        @Bind(R.id.textViewMonth)
        TextView textViewMonth;
        @Bind(R.id.textViewDay)
        TextView textViewDay;
        @Bind(R.id.textViewEventTitle)
        TextView tvTitle;
        @Bind(R.id.textViewDateCountDown)
        TextView textViewDateCountDown;
        @Bind(R.id.textViewEventDetail)
        TextView tvDetail;

        /**
         * Binding happens only when isItem is true, as it always is from onCreateViewHolder.
         */
        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
