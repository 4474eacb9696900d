/*
 * An ItemTouchHelper whose constructor accepts only a MyItemTouchHelperCallback.
 */
package com.fendatra.upwardnet.widget;

import androidx.recyclerview.widget.ItemTouchHelper;

public class MyItemTouchHelper extends ItemTouchHelper {
    public MyItemTouchHelper(MyItemTouchHelperCallback callback) {
        super(callback);
    }
}
