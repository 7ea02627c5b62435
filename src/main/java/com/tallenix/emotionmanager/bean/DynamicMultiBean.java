/*
 * Wraps one history row for DynamicAdapter, which chooses the layout through getItemType. Only the
 * field for the row's kind is filled: time for a day, item for a punch, text for the empty row.
 * The other fields stay null.
 */
package com.tallenix.emotionmanager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A history row: type 0 a day, type 1 one of its values, type 2 the empty text.
 */
public class DynamicMultiBean implements MultiItemEntity {
    public int itemType;
    public String text;
    public String time;
    public DynamicBean.RecordsBean.LogValueBean item;

    /**
     * itemType has no setter; the kind is chosen when the row is made.
     */
    public DynamicMultiBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setItem(DynamicBean.RecordsBean.LogValueBean item) {
        this.item = item;
    }
}
