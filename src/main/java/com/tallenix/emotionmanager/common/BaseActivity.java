/*
 * Base for every screen. onCreate builds an ActivityComponent from the App's component and
 * registers a fragment callback, and only then lets the activity restore its state. It then sets
 * the layout, binds views, injects itself and calls init, which runs initView, initData and
 * initListener in that order. Subclasses fill those hooks instead of overriding onCreate. The
 * helpers cover the title bar, starting activities, the recyclerView and a loading dialog made on
 * first use.
 */
package com.tallenix.emotionmanager.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ActivityComponent;
import app.ui.base.BaseFragment;
import app.ui.base.DaggerActivityComponent;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.galvoza.quickcore.core.HasDaggerInject;
import com.galvoza.quickcore.mvp.BaseView;
import com.tallenix.emotionmanager.R;
import com.tallenix.emotionmanager.widget.LoadingDialog;

/**
 * Sets the layout, binds it, injects the screen and its fragments, then runs init.
 */
public abstract class BaseActivity extends FragmentActivity implements BaseView, HasDaggerInject<ActivityComponent> {

    public Context context;
    public LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Built before super.onCreate, because the fragment callback below captures it.
        ActivityComponent activityComponent = DaggerActivityComponent.builder()
                .setAppComponent(App.getInstance().getAppComponent())
                .build();
        // Fragments get their presenters before their views are created.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPreCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
                // Only BaseFragment subclasses are injected. Others are skipped, including the
                // nested fragments that the true flag also reports.
                if (f instanceof BaseFragment) {
                    ((BaseFragment) f).inject(activityComponent);
                }
            }
        }, true);
        // Comes after the callback is registered, because on recreation super.onCreate restores
        // fragments, and any fragment restored before registration would miss injection.
        super.onCreate(savedInstanceState);
        context = this;
        // The layout is set before ButterKnife.bind, which looks up the views it binds in the
        // content view.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Injection comes after binding and before init, so the injected fields are set by the
        // time the init hooks run.
        inject(activityComponent);
        init(savedInstanceState);
    }

    public abstract int getLayoutId();

    /**
     * loadData is not called from here; subclasses call it themselves when they need it.
     */
    public void init(Bundle savedInstanceState) {
        initView(savedInstanceState);
        initData();
        initListener();
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void loadData() {
    }

    /**
     * The title bar's back button closes the screen.
     */
    public void initToolbar() {
        // The layout needs an iv_back view, or findViewById returns null and this call throws.
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
    }

    /**
     * The layout needs a TextView with id tv_title.
     */
    public void setToolbarTitle(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }

    public void openActivity(Class target) {
        openActivity(target, null);
    }

    public void openActivity(Class target, Bundle bundle) {
        Intent intent = new Intent(this, target);
        // A null bundle starts the target with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Puts the adapter on the layout's recyclerView as a vertical list.
     */
    public RecyclerView setupRecyclerView(BaseQuickAdapter adapter, RecyclerView.ItemDecoration decoration) {
        // The layout must contain a view with id recyclerView, or the next line throws.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A null decoration adds none, so the list has no dividers.
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    public void showLoading() {
        // Made on first use and kept, so repeated calls reuse one dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
