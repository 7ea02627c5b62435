/*
 * Gson target of getEmotion. isPinch says whether today is already punched, and each PunchListBean
 * pairs a category name with its list of expressions.
 */
package com.tallenix.emotionmanager.bean;

import java.util.List;

/**
 * Today's punch state and the expression categories to choose from.
 */
public class EmotionBean {
    /**
     * Gson matches the response key isPinch to this field by name, not through the getter.
     */
    public boolean isPinch;
    public List<PunchListBean> punchList;

    public boolean isIsPinch() {
        return isPinch;
    }

    public List<PunchListBean> getPunchList() {
        return punchList;
    }

    public static class PunchListBean {
        public String type_name;
        public List<ExpressBean> express;

        public String getType_name() {
            return type_name;
        }

        public List<ExpressBean> getExpress() {
            return express;
        }
    }
}
