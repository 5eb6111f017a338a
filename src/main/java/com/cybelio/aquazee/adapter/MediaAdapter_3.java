/*
 * Adds share and comment taps to the media cells. onCreateViewHolder builds this class's holder.
 * The parent binds the shared content, and this class then attaches handlers that pass the bound
 * MediaJSON to the stored listener, read as a MediaAdapterActionListener.
 */
package com.cybelio.aquazee.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.listener.MediaAdapterActionListener;
import com.cybelio.aquazee.model.MediaJSON;

/**
 * MediaAdapter_1's cells from item_media_3, with share and comment actions that are reported to
 * the listener with the item.
 */
public class MediaAdapter_3 extends MediaAdapter_1 {

    /**
     * A non-null listener must implement MediaAdapterActionListener, because onBindViewHolder
     * casts the stored listener to that type.
     */
    public void setAdapterActionListener(MediaAdapterActionListener listener) {
        super.setAdapterActionListener(listener);
    }

    @Override
    public HolderListCell onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_3, parent, false);
        return new HolderListCell(view, true);
    }

    @Override
    public void onBindViewHolder(MediaAdapter_1.HolderListCell cell, int position) {
        super.onBindViewHolder(cell, position);
        // When getItem returns null, no handlers are set, so a recycled cell keeps those from its
        // previous binding.
        final MediaJSON model = getItem(position);
        if (model != null) {
            // The listener is read once per bind, so a listener set later reaches a cell only when
            // that cell is bound again.
            final MediaAdapterActionListener actions = (MediaAdapterActionListener) listener;
            // The cast holds because onCreateViewHolder creates this subclass of holder.
            HolderListCell holder = (HolderListCell) cell;
            holder.tvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actions != null) {
                        actions.onShareClickListener(model);
                    }
                }
            });
            holder.tvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actions != null) {
                        actions.onCommentClickListener(model);
                    }
                }
            });
        }
    }

    public class HolderListCell extends MediaAdapter_1.HolderListCell {
        @Bind(R.id.tvnShare)
        TextView tvShare;
        @Bind(R.id.tvnComment)
        TextView tvComment;

        public HolderListCell(View itemView, boolean isItem) {
            super(itemView, isItem);
        }
    }
}
