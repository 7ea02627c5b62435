package com.emotion.app.adapter;

import android.widget.TextView;

import c.c.a.c.a.b_2;
import c.c.a.c.a.c_2;

import com.tallenix.emotionmanager.R;
import com.tallenix.emotionmanager.bean.DynamicMultiBean;

import java.util.List;

/**
 * The history rows: type 0 a day, type 1 a punch of that day, type 2 the empty text.
 */
public class DynamicAdapter extends b_2<DynamicMultiBean, c_2> {

    public DynamicAdapter(List<DynamicMultiBean> data) {
        super(R.layout.item_dynamic_empty, data);
    }

    @Override
    public int getItemType(DynamicMultiBean item) {
        return item.itemType;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 0) {
            return R.layout.item_dynamic_time;
        }
        return viewType == 1 ? R.layout.item_dynamic_value : R.layout.item_dynamic_empty;
    }

    @Override
    public void convert(c_2 holder, DynamicMultiBean item) {
        if (item.itemType == 0) {
            ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(item.time);
        } else if (item.itemType == 1) {
            ((TextView) holder.itemView.findViewById(R.id.tv_type)).setText(item.item.type_name);
            ((TextView) holder.itemView.findViewById(R.id.tv_express)).setText(item.item.express_name);
            ((TextView) holder.itemView.findViewById(R.id.tv_create_time)).setText(item.item.create_time);
            // Only the first punch of a day carries the day's marker.
            holder.b(R.id.iv_dot, item.item.show);
        } else {
            ((TextView) holder.itemView.findViewById(R.id.tv_empty)).setText(item.text);
        }
    }
}
