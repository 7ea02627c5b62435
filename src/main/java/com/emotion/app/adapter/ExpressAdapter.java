/*
 * Shows the home grid, where a cell with no express id is a category heading drawn bold on the
 * category colour, and the other cells are expressions. selectedPosition holds the chosen cell's
 * adapter position. setSelectedPosition stores it and redraws every cell, so the old choice clears
 * and the new one is marked.
 */
package com.emotion.app.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.tallenix.emotionmanager.R;
import com.tallenix.emotionmanager.bean.ExpressBean;

import java.util.ArrayList;

/**
 * The home grid: each category's name cell, then its expressions; one expression can be chosen.
 */
public class ExpressAdapter extends BaseQuickAdapter<ExpressBean, BaseViewHolder> {

    /**
     * -1 matches no position, so nothing shows as selected until setSelectedPosition is called.
     */
    public int selectedPosition = -1;

    public ExpressAdapter() {
        super(R.layout.item_express, new ArrayList<>());
    }

    /**
     * Marks the cell at position as the chosen one.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, ExpressBean item) {
        TextView name = holder.getView(R.id.tv_express);
        name.setText(item.getExpressName());
        boolean isCategory = item.getExpressId() == null;
        name.setTypeface(null, isCategory ? Typeface.BOLD : Typeface.NORMAL);
        // The match is by position, not by item, so after the list changes the mark stays on the
        // same slot.
        holder.itemView.setSelected(getItemPosition(item) == selectedPosition);
        holder.itemView.setBackgroundResource(isCategory ? R.color.category_background : R.drawable.bg_express);
    }
}
