/*
 * Shows the personal-center page. It hides the back icon, sets the title, and shows the name saved
 * under "user_name" at login, or an empty string if none was saved. Taps reach onClick through the
 * binding class. Logging out clears the stored values and returns to LoginActivity; the other
 * entries open ChangePhoneActivity in one of two modes, the about page, or a web page.
 */
package com.tallenix.emotionmanager.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.ActivityComponent;
import app.ui.base.BaseFragment;
import com.emotion.app.util.SpUtils;

import com.tallenix.emotionmanager.R;

public class MyFragment extends BaseFragment {
    public Button btnExit;
    public ImageView imBack;
    public TextView tvTitle;
    public TextView tvName;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void inject(ActivityComponent activityComponent) {

    }

    @Override
    public void initData() {
        imBack.setVisibility(View.GONE);
        tvTitle.setText("个人中心");
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        tvName.setText(SpUtils.get(getContext(), "user_name", ""));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnExit:
                //登出
                SpUtils.clear(getContext());
                // clear removes every stored value, including user_id and user_name, before
                // LoginActivity opens. Finishing the host activity keeps it off the back stack.
                openActivity(LoginActivity.class);
                getActivity().finish();
                break;
            case R.id.tv_change:
                Bundle bundle = new Bundle();
                // tv_change passes type 1 and tv_reset passes type 0, which is the only difference
                // between the two entries.
                bundle.putInt("type", 1);
                openActivity(ChangePhoneActivity.class, bundle);
                break;
            case R.id.tv_reset:
                bundle = new Bundle();
                bundle.putInt("type", 0);
                openActivity(ChangePhoneActivity.class, bundle);
                break;
            case R.id.tv_check:
                openActivity(AboutUsActivity.class);
                break;
            case R.id.tv_privacy:
                // Both web entries pass their page to WebViewActivity under the key "url", the
                // same key LoginActivity uses.
                bundle = new Bundle();
                bundle.putString("url","https://docs.example/privacyDeal.html");
                openActivity(WebViewActivity.class,bundle);
                break;
            case R.id.tv_introduce:
                bundle = new Bundle();
                bundle.putString("url","https://docs.example/userDeal.html?company=ExampleCorp");
                openActivity(WebViewActivity.class,bundle);
                break;
        }
    }

    @Override
    public void showToastMsg(String msg) {

    }
}
