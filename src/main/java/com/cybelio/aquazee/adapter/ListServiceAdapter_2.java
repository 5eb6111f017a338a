/*
 * Inherits storage, binding and tap handling from ListServiceAdapter_1 and changes only the
 * inflated layout, which therefore needs the ids imvThumb, tvnName and tvnShortDescription.
 */
package com.cybelio.aquazee.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybelio.aquazee.R;

/**
 * Same rows as ListServiceAdapter_1, inflated from item_service_2.
 */
public class ListServiceAdapter_2 extends ListServiceAdapter_1 {
    @Override
    public HolderListCell onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_2, parent, false);
        return new HolderListCell(view, true);
    }
}
