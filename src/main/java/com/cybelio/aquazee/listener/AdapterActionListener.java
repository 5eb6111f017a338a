/*
 * Callback for a tapped list item, giving its position and the data behind it.
 */
package com.cybelio.aquazee.listener;

public interface AdapterActionListener{
    void onItemClickListener(int position, Object dataClick);
}
