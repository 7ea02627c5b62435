/*
 * Holds one home-grid cell. ExpressAdapter treats a null expressId as a category heading, so an
 * expression needs a non-null id or it is drawn bold on the category colour. ExpressAdapter does
 * not read expressUrl.
 */
package com.tallenix.emotionmanager.bean;

/**
 * One expression of the home grid; a category's name cell has a name and no id.
 */
public class ExpressBean {
    public String expressName;
    public String expressId;
    public String expressUrl;

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public String getExpressUrl() {
        return expressUrl;
    }

    public void setExpressUrl(String expressUrl) {
        this.expressUrl = expressUrl;
    }
}
