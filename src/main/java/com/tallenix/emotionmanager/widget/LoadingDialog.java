/*
 * Shows a dialog that holds the loading_dialog layout in the Dialog style, sized to its content.
 * Touching outside the dialog does not close it.
 */
package com.tallenix.emotionmanager.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tallenix.emotionmanager.R;

public class LoadingDialog extends Dialog {

    public Context context;

    public LoadingDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
        // initView reads the context field, so that field must be set first.
        initView();
    }

    public final void initView() {
        // The view is inflated with no parent, so its own layout params are set by hand below.
        View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        setContentView(view);
        setCanceledOnTouchOutside(false);
    }
}
