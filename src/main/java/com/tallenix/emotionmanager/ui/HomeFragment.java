/*
 * Drives the home check-in screen. It loads emotion types through the injected EmotionPresenter
 * and flattens them into one list in which each type name is followed by its expressions. The user
 * selects one expression, and a footer button posts it. The last successful check-in is remembered
 * under the "key_time" preference as a formatted date. That date sets the state text on start, and
 * the server's flag overrides it when the list arrives. Error code 4 sends the user to login;
 * other errors show a toast and, while the list is empty, the error view with retry.
 */
package com.tallenix.emotionmanager.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.emotion.app.adapter.ExpressAdapter;
import app.ui.base.ActivityComponent;
import app.ui.base.BaseFragment;
import app.presenter.EmotionPresenter;
import app.presenter.EmotionView;
import com.emotion.app.util.SpUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.classic.common.MultipleStatusView;
import com.tallenix.emotionmanager.R;
import com.tallenix.emotionmanager.bean.EmotionBean;
import com.tallenix.emotionmanager.bean.ExpressBean;
import com.galvoza.quickcore.util.ApiException;
import com.umeng.analytics.MobclickAgent;

import ext.toast.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*****************************************************
 * 功能描述：首页
 *****************************************************
 */
public class HomeFragment extends BaseFragment implements EmotionView {
    public TextView tvHomeState;//首页打卡状态显示字段
    public RecyclerView recyclerView;
    public MultipleStatusView multipleStatusView;

    /**
     * Supplied through inject(ActivityComponent). initData dereferences it, so injection has to
     * happen first.
     */
    public EmotionPresenter presenter;

    public ExpressAdapter adapter;
    /**
     * Express id of the selected item. It stays null until a tap, and the footer button refuses to
     * post while it is empty.
     */
    public String expressId;
    public View footerView;

    /**
     * Holds a name-only bean for each punch type, followed by one bean per expression carrying its
     * name, id and url. After setNewInstance the adapter reads this same list.
     */
    public List<ExpressBean> expressList = new ArrayList<>();

    @Override
    public void initData() {
        presenter.attachView(this);
        multipleStatusView.showLoading();
        loadPunchData();
        // The stored value matches only on the same local day as the last successful post, because
        // both strings come from getTodayDate.
        if (getTodayDate().equals(SpUtils.get(getContext(), "key_time", ""))) {
            tvHomeState.setText("打卡成功");
        } else {
            tvHomeState.setText("未打卡");
        }
        setupRecyclerView(recyclerView, createAdapter(), null, 4);
        initFooter();
        adapter.setOnItemClickListener(((adapter1, view, position) -> {
            ExpressBean expressListBean = (ExpressBean) adapter1.getItem(position);
            // Positions 0, 4, 8 and so on are never selectable. Positions such as 1 to 3 select
            // their expression and store its id. A null item is ignored.
            if (position % 4 != 0 && expressListBean != null) {
                adapter.setSelectedPosition(position);
                expressId = expressListBean.getExpressId();
            }
        }));
        // Retry from the error view simply requests the emotion list again.
        multipleStatusView.setOnRetryClickListener(view -> loadPunchData());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }


    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void showToastMsg(String msg) {

    }

    /**
     * 创建适配器
     */
    public final BaseQuickAdapter createAdapter() {
        adapter = new ExpressAdapter();
        return adapter;
    }

    /**
     * 获取情绪列表数据
     */
    public final void loadPunchData() {
        presenter.loadEmotion();
    }


    /**
     * 初始化footer
     */
    public final void initFooter() {
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.footer_button, recyclerView, false);
        Button button = footerView.findViewById(R.id.btn_punch);
        // Posts the selected expression. With none selected it shows a prompt instead, and only if
        // the fragment still has a context.
        button.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(expressId)) {
                presenter.postEmotion(expressId);
            } else {
                if (getContext() != null)
                    ToastUtil.showToast(getContext(), "请选择您的心情状态").show();
            }
        });
    }

    @Override
    public void onError(ApiException e) {
        if (e != null) {
            if (e.getCode() == 4) {//错误码4时跳转登录页
                openActivity(LoginActivity.class);
                // Finishing the hosting activity keeps back navigation from returning to a screen
                // that needs login.
                getActivity().finish();
            } else {
                // While nothing is loaded yet, the error state offers the retry.
                if (expressList.isEmpty()) multipleStatusView.showError();
                ToastUtil.showToast(getContext(), e.getMessage()).show();
            }
        }
    }

    @Override
    public void onEmotionLoaded(EmotionBean result) {
        // A null result or a null punch list changes nothing, so the loading view from initData
        // stays up.
        if (result != null && result.getPunchList() != null) {
            // Records a "ClockIn" analytics event each time a non-null list arrives.
            MobclickAgent.onEvent(activity, "ClockIn");
            if (result.getPunchList().size() > 0) {
                multipleStatusView.showContent();
                adapter.setFooterView(footerView);
                if (result.isIsPinch()) {
                    tvHomeState.setText("打卡成功");
                } else {
                    tvHomeState.setText("未打卡");
                }
                // Example: two types with 3 and 2 expressions produce 7 beans: a type bean, 3
                // expression beans, a type bean, then 2 expression beans.
                for (int i = 0; i < result.getPunchList().size(); i++) {
                    ExpressBean expressBean = new ExpressBean();
                    expressBean.setExpressName(result.getPunchList().get(i).getType_name());
                    // Beans are appended without clearing expressList first, so a second load adds
                    // to the rows already there.
                    expressList.add(expressBean);
                    if (result.getPunchList().get(i).getExpress() != null) {
                        for (int j = 0; j < result.getPunchList().get(i).getExpress().size(); j++) {
                            ExpressBean expressListBean2 = new ExpressBean();
                            expressListBean2.setExpressName(result.getPunchList().get(i).getExpress().get(j).getExpressName());
                            expressListBean2.setExpressId(result.getPunchList().get(i).getExpress().get(j).getExpressId());
                            expressListBean2.setExpressUrl(result.getPunchList().get(i).getExpress().get(j).getExpressUrl());
                            expressList.add(expressListBean2);
                        }
                    }
                }
                if (expressList.size() > 0) {
                    adapter.setNewInstance(expressList);
                    adapter.notifyDataSetChanged();
                }
            } else {
                // An empty punch list shows the error view and removes the footer, so there is no
                // button left to post with.
                multipleStatusView.showError();
                adapter.removeAllFooterView();
            }
        }
    }

    @Override
    public void onEmotionPosted(String result) {
        if (getContext() != null) {
            ToastUtil.showToast(getContext(), "打卡成功").show();
            // Storing today's date lets a later initData show the check-in as done before the
            // server responds. The dynamic feed opens afterwards.
            SpUtils.put(activity, "key_time", getTodayDate());
            tvHomeState.setText("打卡成功");
            openActivity(DynamicActivity.class);
        }
    }

    /**
     * 获取本地时间
     */
    public static String getTodayDate() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        return simpleDateFormat.format(date);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached in onDestroy rather than in onDestroyView.
        presenter.detachView();
    }

    /**
     * Receives clicks from the iv_home view wired by HomeFragment_ViewBinding and opens the
     * dynamic feed.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_home:
                openActivity(DynamicActivity.class);
                break;
        }
    }
}
