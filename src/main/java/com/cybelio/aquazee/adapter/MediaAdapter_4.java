package com.cybelio.aquazee.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybelio.aquazee.R;

/**
 * Same cells and actions as MediaAdapter_3, inflated from item_media_4 (a full-width list row).
 */
public class MediaAdapter_4 extends MediaAdapter_3 {

    @Override
    public HolderListCell onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_4, parent, false);
        return new HolderListCell(view, true);
    }
}
