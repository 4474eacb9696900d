/*
 * Shows string options in one of two columns, chosen at construction by comparing the type against
 * the leftType and rightType constants. setPosition moves the selected row and redraws the whole
 * list.
 */
package com.fendatra.upwardnet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

public class DelegaChoseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int mType;
    public static int leftType = 0;
    public static int rightType = 1;

    /**
     * Starts at 0, so the first left-column row is highlighted before any selection.
     */
    private int mPosition = 0;

    public DelegaChoseAdapter(int type) {
        super(R.layout.item_delega_chose);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String name) {
        baseViewHolder.setText(R.id.tv_name, name);

        // only the left column highlights the selected row
        if (mType == leftType) {
            // The chosen row gets a white background and every other row the hint colour, so the
            // selected left-column item stands out.
            if (mPosition == baseViewHolder.getAdapterPosition()) {
                baseViewHolder.setBackgroundRes(R.id.tv_name, R.color.white);
            } else {
                baseViewHolder.setBackgroundRes(R.id.tv_name, R.color.main_edit_text_hint_color);
            }
        }
    }

    public void setPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }
}
