/*
 * Base for fragments that bind their views with ButterKnife and load data lazily. onCreateView
 * takes the layout from the subclass, and onViewCreated stores the host activity and runs
 * initViews. Both hide/show changes and user-visible hints route to lazyLoad or onUserInvisible,
 * so loadData runs on the first visible moment and not again while isFirst stays false.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.galvoza.quickcore.core.HasDaggerInject;
import com.galvoza.quickcore.mvp.BaseView;

public abstract class BaseFragment extends Fragment implements BaseView, HasDaggerInject<ActivityComponent> {

    public Activity activity;
    /**
     * Stays true until loadData has run once. A subclass that sets it back to true gets another
     * load on the next visible event.
     */
    public boolean isFirst = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createContentView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before initViews, so initData and initListeners can already use activity.
        this.activity = getActivity();
        initViews(view);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            lazyLoad();
        } else {
            onUserInvisible();
        }
    }

    /**
     * Reads the hint back after super stores it. True leads to lazyLoad and false to
     * onUserInvisible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            lazyLoad();
        } else {
            onUserInvisible();
        }
    }

    /**
     * isFirst is cleared only after loadData returns. If loadData throws, the flag stays true and
     * the next visible event tries again.
     */
    public void lazyLoad() {
        if (isFirst) {
            loadData();
            isFirst = false;
        }
    }

    public void onUserInvisible() {
    }

    public abstract View createContentView(LayoutInflater inflater, ViewGroup viewGroup);

    /**
     * Being final keeps the same order in every subclass: ButterKnife binds the fields before
     * initData and initListeners read them.
     */
    public final void initViews(View contentView) {
        ButterKnife.bind(this, contentView);
        initData();
        initListeners();
    }

    public abstract void initData();

    public void initListeners() {
    }

    public void loadData() {
    }

    public void openActivity(Class target) {
        openActivity(target, null);
    }

    public void openActivity(Class target, Bundle bundle) {
        Intent intent = new Intent(getActivity(), target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * columnCount sets the GridLayoutManager span, so 1 gives a single-column list and 2 a
     * two-column grid. A null decoration is skipped, and the same RecyclerView is returned for
     * chaining.
     */
    public RecyclerView setupRecyclerView(RecyclerView recyclerView, BaseQuickAdapter adapter, RecyclerView.ItemDecoration decoration, int columnCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), columnCount));
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }
}
