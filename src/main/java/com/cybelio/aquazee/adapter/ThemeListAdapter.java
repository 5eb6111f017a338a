/*
 * Binds ThemeModel entries with the title and a radio button that shows isChecked. A tap on the
 * row writes the checked flags into the models and redraws all rows. The adapter has no listener,
 * so a caller learns the choice by reading the flags.
 */
package com.cybelio.aquazee.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.model.ThemeModel;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.List;

/**
 * Themes with a check mark. Tapping a row checks that theme and unchecks the others, in the
 * caller's own list.
 */
public class ThemeListAdapter extends UltimateViewAdapter<ThemeListAdapter.HolderListCell> {
    /**
     * A null list makes every count and every bind throw.
     */
    private List<ThemeModel> mItems;

    public ThemeListAdapter(List<ThemeModel> items) {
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

    @Override
    public HolderListCell onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme, parent, false);
        return new HolderListCell(view, true);
    }

    @Override
    public void onBindViewHolder(HolderListCell holder, int position) {
        // Indexed directly with no header offset or bounds check.
        final ThemeModel model = mItems.get(position);
        holder.tvnTitle.setText(model.getTitle());
        // Reapplied on every bind, so a recycled row shows its own theme's flag.
        holder.rbChecked.setChecked(model.isChecked());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Identity comparison leaves exactly one theme checked. Tapping the theme that is
                // already checked keeps it checked and still redraws all rows.
                for (ThemeModel theme : mItems) {
                    theme.setChecked(theme == model);
                }
                notifyDataSetChanged();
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
        @Bind(R.id.tvnTitle)
        TextView tvnTitle;
        @Bind(R.id.rbChecked)
        RadioButton rbChecked;

        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
