/*
 * Stand-in for the RecyclerView adapter library (not served), under the names the app calls: an
 * adapter over a data list with one header and one footer, item clicks, and rows whose layout
 * follows their type.
 */
package c.c.a.c.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class b_2<T, K extends c_2> extends RecyclerView.Adapter<K> {

    public interface OnItemClickListener {
        void onItemClick(b_2 adapter, View view, int position);
    }

    public static final int HEADER_VIEW = 0x111;
    public static final int FOOTER_VIEW = 0x333;

    public int layoutResId;
    public List<T> data;
    public View headerView;
    public View footerView;
    public OnItemClickListener onItemClickListener;

    public b_2(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    /**
     * Fills a row's views from its item.
     */
    public abstract void convert(K holder, T item);

    public int getItemType(T item) {
        return 0;
    }

    public int getLayoutId(int viewType) {
        return layoutResId;
    }

    public void a(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * The item at a data position, or null outside the data.
     */
    public T j(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void b(List<T> newData) {
        data = newData;
        notifyDataSetChanged();
    }

    public void a(List<T> newData) {
        if (newData != data) {
            data.clear();
            data.addAll(newData);
        }
        notifyDataSetChanged();
    }

    public void c() {
        notifyDataSetChanged();
    }

    /**
     * Sets the one header; setting it again replaces it.
     */
    public void b(View header) {
        headerView = header;
        notifyDataSetChanged();
    }

    public void a(View footer) {
        footerView = footer;
        notifyDataSetChanged();
    }

    public void s() {
        footerView = null;
        notifyDataSetChanged();
    }

    public int headerCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return headerCount() + data.size() + (footerView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return HEADER_VIEW;
        }
        int index = position - headerCount();
        return index < data.size() ? getItemType(data.get(index)) : FOOTER_VIEW;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW) {
            // The header or footer is moved into this holder's frame when bound.
            view = new FrameLayout(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        }
        return (K) new c_2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW) {
            View view = viewType == HEADER_VIEW ? headerView : footerView;
            FrameLayout frame = (FrameLayout) holder.itemView;
            if (view.getParent() != frame) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                frame.removeAllViews();
                frame.addView(view);
            }
            return;
        }
        convert(holder, data.get(position - headerCount()));
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this, view, holder.getAdapterPosition() - headerCount());
            }
        });
    }

    /**
     * In a grid, the header and footer take a whole row.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    return viewType == HEADER_VIEW || viewType == FOOTER_VIEW ? manager.getSpanCount() : 1;
                }
            });
        }
    }
}
