/*
 * Extends the item-click callback with comment and share actions on a media item.
 */
package com.cybelio.aquazee.listener;

import com.cybelio.aquazee.model.MediaJSON;

public interface MediaAdapterActionListener extends AdapterActionListener{
    void onCommentClickListener(MediaJSON mediaDataClick);
    void onShareClickListener(MediaJSON mediaDataClick);
}
