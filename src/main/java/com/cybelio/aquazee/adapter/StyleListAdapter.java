/*
 * Binds StyleModel entries: the title and description come from getStyleXML, and the radio button
 * shows isChecked. Two taps act differently. The radio button rewrites the checked flags and
 * redraws all rows. A tap elsewhere on the row only reports the position and the model to the
 * listener.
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
import com.cybelio.aquazee.listener.AdapterActionListener;
import com.cybelio.aquazee.model.StyleModel;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.List;

/**
 * Styles of one screen: title and description. Tapping a row hands its StyleModel to the listener;
 * the radio button checks that style alone, in the caller's own list.
 */
public class StyleListAdapter extends UltimateViewAdapter<StyleListAdapter.HolderListCell> {
    /**
     * Shared with the caller; the radio button handler writes the checked flags straight into
     * these models.
     */
    private List<StyleModel> mItems;
    AdapterActionListener listener;

    public StyleListAdapter(List<StyleModel> items) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_style, parent, false);
        return new HolderListCell(view, true);
    }

    @Override
    public void onBindViewHolder(HolderListCell holder, final int position) {
        // Indexed directly with no header offset. A position past the end throws.
        final StyleModel model = mItems.get(position);
        holder.tvnTitle.setText(model.getStyleXML().title);
        holder.tvnDescription.setText(model.getStyleXML().description);
        // Set on every bind, so a recycled row shows its own model's flag and not the flag of the
        // row last drawn there.
        holder.rbChecked.setChecked(model.isChecked());
        holder.rbChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares by identity, so exactly one model ends up checked even if two are equal
                // in value. For example, with three styles and a tap on the second, the flags
                // become false, true, false.
                for (StyleModel style : mItems) {
                    style.setChecked(style == model);
                }
                // Redraws every row, because any row's radio button may have changed, not only the
                // tapped one.
                notifyDataSetChanged();
            }
        });
        // This handler leaves the checked flags as they are; only the radio button changes them.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        @Bind(R.id.tvnTitle)
        TextView tvnTitle;
        @Bind(R.id.tvnDescription)
        TextView tvnDescription;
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
