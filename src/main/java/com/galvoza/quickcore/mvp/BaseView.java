/*
 * Smallest view contract; BaseActivity implements it, so each screen built on it must be able to
 * show a text message.
 */
package com.galvoza.quickcore.mvp;

public interface BaseView {
    void showToastMsg(String msg);
}
