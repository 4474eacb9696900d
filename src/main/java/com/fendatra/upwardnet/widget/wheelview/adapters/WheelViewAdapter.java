/*
 * Supplies wheel item views by index, given a convertView and parent, plus an empty-item view.
 * Registering and unregistering DataSetObservers lets a wheel follow changes to the data.
 */
package com.fendatra.upwardnet.widget.wheelview.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {

    View getItem(int index, View convertView, ViewGroup parent);

    int getItemsCount();

    View getEmptyItem(View convertView, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
