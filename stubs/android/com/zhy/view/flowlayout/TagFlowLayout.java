// Stand-in for FlowLayout (com.zhy.view.flowlayout), not served by any registry: only the members this app calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A FlowLayout filled from a TagAdapter. A tap checks or unchecks the tag (at most
 * setMaxSelectCount tags, -1 for no limit, 0 for none) and then calls the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    /**
     * Here attrs are not read, so a max_select set in XML has no effect in this stub and the limit
     * starts at -1. The library's TagFlowLayout takes its starting limit from that attribute, so
     * code that relies on it here must call setMaxSelectCount.
     */
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        if (this.adapter != null) this.adapter.setOnDataChanged(null);
        this.adapter = adapter;
        selected.clear();
        if (adapter != null) adapter.setOnDataChanged(this::fillTags);
        fillTags();
    }

    public void setMaxSelectCount(int count) {
        if (count >= 0 && selected.size() > count) {
            selected.clear();
            fillTags();
        }
        maxSelectCount = count;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void fillTags() {
        removeAllViews();
        if (adapter == null) return;
        TagAdapter raw = adapter;
        int count = raw.getCount();
        for (Iterator<Integer> it = selected.iterator(); it.hasNext(); ) {
            if (it.next() >= count) it.remove();
        }
        for (int i = 0; i < count; i++) {
            View tag = raw.getView(this, i, raw.getItem(i));
            TagView wrapper = new TagView(getContext());
            ViewGroup.LayoutParams lp = tag.getLayoutParams();
            if (lp != null) {
                wrapper.setLayoutParams(generateLayoutParams(lp));
            } else {
                MarginLayoutParams mlp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                int m = Math.round(5 * getResources().getDisplayMetrics().density);
                mlp.setMargins(m, m, m, m);
                wrapper.setLayoutParams(mlp);
            }
            if (tag.getParent() instanceof ViewGroup) ((ViewGroup) tag.getParent()).removeView(tag);
            tag.setDuplicateParentStateEnabled(true);
            wrapper.addView(tag, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            wrapper.setChecked(selected.contains(i));
            final int position = i;
            wrapper.setOnClickListener(v -> onTagClicked(wrapper, position));
            addView(wrapper);
        }
    }

    private void onTagClicked(TagView view, int position) {
        if (maxSelectCount != 0) {
            if (view.isChecked()) {
                view.setChecked(false);
                selected.remove(position);
            } else if (maxSelectCount == 1 && selected.size() == 1) {
                int previous = selected.iterator().next();
                ((TagView) getChildAt(previous)).setChecked(false);
                selected.clear();
                view.setChecked(true);
                selected.add(position);
            } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
                view.setChecked(true);
                selected.add(position);
            }
        }
        if (onTagClickListener != null) onTagClickListener.onTagClick(view, position, this);
    }
}
