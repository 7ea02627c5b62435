/*
 * Shows a paged feed of logged entries. initData attaches the injected DynamicPresenter and
 * requests page 1 with 20 entries per page. Pull-to-refresh resets the page to 1, and load-more
 * increments it. onDynamicLoaded flattens each record into a type-0 time row followed by type-1
 * item rows in dynamicList, which backs DynamicAdapter. It also fills a header with totals. Both
 * onError and onDynamicLoaded end the refresh and load-more animations through finishLoading.
 */
package com.tallenix.emotionmanager.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.emotion.app.adapter.DynamicAdapter;
import app.ui.base.ActivityComponent;
import app.presenter.DynamicPresenter;
import app.presenter.DynamicView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.classic.common.MultipleStatusView;
import com.tallenix.emotionmanager.R;
import com.tallenix.emotionmanager.bean.DynamicBean;
import com.tallenix.emotionmanager.bean.DynamicMultiBean;
import com.tallenix.emotionmanager.common.BaseActivity;
import com.galvoza.quickcore.util.ApiException;
import com.umeng.analytics.MobclickAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/*****************************************************
 * 功能描述：动态页面
 *****************************************************
 */
public class DynamicActivity extends BaseActivity implements DynamicView {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public MultipleStatusView multipleStatusView;

    /**
     * Built by createAdapter over dynamicList, so the adapter and the screen share one list
     * instance.
     */
    public DynamicAdapter adapter;
    /**
     * One-based page number sent to the presenter. Refresh sets it to 1, load-more adds one before
     * requesting, and onError takes one back.
     */
    public int page = 1;
    /**
     * Holds type 0 (time), type 1 (item) and type 2 (empty notice) rows, filled by appendRecords
     * and onDynamicLoaded.
     */
    public List<DynamicMultiBean> dynamicList = new ArrayList<>();
    /**
     * Inflated once in initHeader and attached to the adapter only when a page brings records.
     */
    public View headerView;
    public TextView tvSeriesCount, tvDaysCount, tvTotalCount;

    public DynamicPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolbarTitle("动态");
        initToolbar();
        setupRecyclerView(createAdapter(), null);
        // initHeader uses recyclerView as the inflation parent, so the view binding must already
        // have set it.
        initHeader();
    }

    @Override
    public void initData() {
        presenter.attachView(this);
        // Records a "Dynamic" analytics event each time the screen's data is initialised.
        MobclickAgent.onEvent(context, "Dynamic");
        loadData();
    }

    @Override
    public void initListener() {
        // A refresh from page 3, for example, requests page 1 again, and the result replaces the
        // whole list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadData();
        });
    }
    @Override
    public void showToastMsg(String msg) {

    }


    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    public void finishLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * A failed load-more steps the page back, so the next one asks for the same page again.
     */
    @Override
    public void onError(ApiException e) {
        // Page 1 is never lowered, so a failed refresh still leaves page at 1.
        if (page > 1) page--;
        finishLoading();
    }

    public final void loadData() {
        // Every request asks for 20 entries of the current page.
        presenter.loadDynamics(page, 20);
    }

    public final void initHeader() {
        // Passing recyclerView with false supplies layout parameters without attaching the header;
        // the adapter places it later.
        headerView = LayoutInflater.from(this).inflate(R.layout.partial_dynamic_head, recyclerView, false);
        tvSeriesCount = headerView.findViewById(R.id.tv_series_count);
        tvDaysCount = headerView.findViewById(R.id.tv_days_count);
        tvTotalCount = headerView.findViewById(R.id.tv_total_count);
    }

    /**
     * 创建适配器
     */
    public final BaseQuickAdapter createAdapter() {
        adapter = new DynamicAdapter(dynamicList);
        return adapter;
    }

    @Override
    public void onDynamicLoaded(DynamicBean dynamicBean) {
        if (dynamicBean != null && dynamicBean.getRecords() != null &&
                dynamicBean.getRecords().size() > 0) {
            adapter.setHeaderView(headerView);
            if (dynamicBean.getCustoms() != null) {
                tvSeriesCount.setText(dynamicBean.getCustoms().getAll_series_count());
                tvDaysCount.setText(dynamicBean.getCustoms().getAll_days_count());
                tvTotalCount.setText(dynamicBean.getCustoms().getAll_count());
            }
            // Load-more stays enabled unless current equals pages. For example, current 2 of 2
            // pages disables it.
            if (dynamicBean.getCurrent().equals(dynamicBean.getPages())) {
                refreshLayout.setEnableLoadMore(false);
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
            // Page 1 clears and rebuilds the list. Later pages append to the same list, so rows
            // accumulate across pages.
            if (page <= 1) {
                dynamicList.clear();
                appendRecords(dynamicBean.getRecords());
                adapter.setNewInstance(dynamicList);
                adapter.notifyDataSetChanged();
            } else {
                appendRecords(dynamicBean.getRecords());
                adapter.setList(dynamicList);
                adapter.notifyDataSetChanged();
            }
        } else if (page <= 1) {
            // Missing or empty records on the first page replace everything with one type-2
            // "暂无内容" row; an empty later page keeps what is loaded.
            dynamicList.clear();
            DynamicMultiBean multiBean = new DynamicMultiBean(2);
            multiBean.setText("暂无内容");
            dynamicList.add(multiBean);
            adapter.setNewInstance(dynamicList);
            adapter.notifyDataSetChanged();
        }
        finishLoading();
    }

    /**
     * Example: a record with three log values yields rows of types 0, 1, 1, 1, and only the first
     * type-1 row has show set to true. A record with null or empty logValue contributes just its
     * time row. The show flags are set on the record beans themselves.
     */
    public final void appendRecords(List<DynamicBean.RecordsBean> records) {
        for (int i = 0; i < records.size(); i++) {
            DynamicMultiBean multiBean = new DynamicMultiBean(0);
            multiBean.setTime(records.get(i).getLogKey());
            dynamicList.add(multiBean);
            List<DynamicBean.RecordsBean.LogValueBean> logValueBeans = records.get(i).getLogValue();
            if (logValueBeans != null && logValueBeans.size() > 0) {
                for (int j = 0; j < logValueBeans.size(); j++) {
                    if (j == 0) {
                        logValueBeans.get(j).setShow(true);
                    } else {
                        logValueBeans.get(j).setShow(false);
                    }
                    DynamicMultiBean multiBean1 = new DynamicMultiBean(1);
                    multiBean1.setItem(logValueBeans.get(j));
                    dynamicList.add(multiBean1);
                }
            }
        }
    }



}
