/*
 * Abstract source for a horizontal grid: it gives the item count, the data at a position, and a
 * view built for a position inside a parent.
 */
package com.fendatra.upwardnet.widget.horizontalgridview;

import android.view.View;
import android.view.ViewGroup;

public abstract class BaseAutoAdapter {
    public abstract int getCounts();

    public abstract Object getItem(int position);

    public abstract View getItemView(int position, ViewGroup parent);
}
