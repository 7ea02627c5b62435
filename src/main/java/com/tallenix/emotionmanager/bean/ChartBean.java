/*
 * One point of a report chart, taken from ReportBean.list. The constructor sets only the count and
 * the type name. create_time and emotion_pow stay null unless they are set from the parsed
 * response, where Gson matches them by field name.
 */
package com.tallenix.emotionmanager.bean;

/**
 * A chart point: a count per emotion, or a punched day with its create_time and emotion_pow.
 */
public class ChartBean {
    public int cott;
    public String type_name;
    public String create_time;
    public String emotion_pow;

    public ChartBean(int cott, String type_name) {
        this.cott = cott;
        this.type_name = type_name;
    }

    public int getCott() {
        return cott;
    }

    public String getType_name() {
        return type_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEmotion_pow() {
        return emotion_pow;
    }
}
