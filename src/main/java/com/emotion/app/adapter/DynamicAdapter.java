/*
 * Renders the punch history as a flat list of DynamicMultiBean rows and picks a layout by
 * itemType. The constructor registers the three layouts, and convert fills each row only with the
 * fields of its own kind.
 */
package com.emotion.app.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.tallenix.emotionmanager.R;
import com.tallenix.emotionmanager.bean.DynamicMultiBean;

import java.util.List;

/**
 * The history rows: type 0 a day, type 1 a punch of that day, type 2 the empty text.
 */
public class DynamicAdapter extends BaseMultiItemQuickAdapter<DynamicMultiBean, BaseViewHolder> {

    public DynamicAdapter(List<DynamicMultiBean> data) {
        super(data);
        addItemType(0, R.layout.item_dynamic_time);
        addItemType(1, R.layout.item_dynamic_value);
        addItemType(2, R.layout.item_dynamic_empty);
    }

    @Override
    public void convert(BaseViewHolder holder, DynamicMultiBean item) {
        // A type 1 row must carry item, or reading its fields throws. Time and text may stay null
        // on rows of other kinds.
        if (item.itemType == 0) {
            holder.setText(R.id.tv_time, item.time);
        } else if (item.itemType == 1) {
            holder.setText(R.id.tv_type, item.item.type_name);
            holder.setText(R.id.tv_express, item.item.express_name);
            holder.setText(R.id.tv_create_time, item.item.create_time);
            // Only the first punch of a day carries the day's marker.
            holder.setGone(R.id.iv_dot, !item.item.show);
        } else {
            // Type 2, and any type other than 0 and 1, falls through to this branch.
            holder.setText(R.id.tv_empty, item.text);
        }
    }
}
