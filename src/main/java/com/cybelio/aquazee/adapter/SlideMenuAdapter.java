/*
 * Binds each MenuModel by direct index with no header offset, so unlike the category and product
 * adapters it assumes no custom header. Each row gets its title, icon resource and selected state,
 * and a tap reports the position and the model. The header and footer holder factories return
 * null.
 */
package com.cybelio.aquazee.adapter;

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
import com.cybelio.aquazee.model.MenuModel;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.List;

/**
 * Entries of the slide menu: icon and title, the active entry shown selected. It shows the
 * caller's list itself, so a change of isActive shows after notifyDataSetChanged.
 */
public class SlideMenuAdapter extends UltimateViewAdapter<SlideMenuAdapter.HolderListCell> {
    /**
     * Not copied from the constructor's argument. A null list makes every count and every bind
     * throw.
     */
    private List<MenuModel> mItems;
    AdapterActionListener listener;

    public SlideMenuAdapter(List<MenuModel> items) {
        mItems = items;
    }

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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slide_menu, parent, false);
        return new HolderListCell(view, true);
    }

    @Override
    public void onBindViewHolder(HolderListCell holder, final int position) {
        // A position past the end of the list throws here, since there is no bounds check like
        // getItem's in the product adapters.
        final MenuModel model = mItems.get(position);
        holder.tvnTitle.setText(model.title);
        holder.imvIcon.setImageResource(model.icon);
        // The selected state is applied on every bind, so a recycled row shows its own entry's
        // state, not its previous one's.
        holder.itemView.setSelected(model.isActive);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is set are ignored.
                if (listener != null) {
                    listener.onItemClickListener(position, model);
                }
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        return mItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    public class HolderListCell extends UltimateRecyclerviewViewHolder {
        @Bind(R.id.imvIcon)
        ImageView imvIcon;
        @Bind(R.id.tvnTitle)
        TextView tvnTitle;

        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
