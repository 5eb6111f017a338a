package com.cybelio.aquazee.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybelio.aquazee.R;

/**
 * Same cells as MediaAdapter_1, inflated from item_media_2 (title laid over the thumbnail).
 */
public class MediaAdapter_2 extends MediaAdapter_1 {

    @Override
    public HolderListCell onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_2, parent, false);
        return new HolderListCell(view, true);
    }
}
