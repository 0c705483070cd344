/*
 * Stand-in for the support library's FragmentTabHost, which support-v4 r7 lacks: a TabHost that
 * shows the current tab's fragment in the given container, then tells the listener set with
 * setOnTabChangedListener.
 */
package android.support.v4.app;

import java.util.HashMap;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

public class FragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

    private final HashMap<String, Class<?>> classes = new HashMap<String, Class<?>>();
    private final HashMap<String, Bundle> args = new HashMap<String, Bundle>();
    private FragmentManager manager;
    private int containerId;
    private OnTabChangeListener listener;
    private boolean attached;

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        setup();
        this.manager = manager;
        this.containerId = containerId;
        super.setOnTabChangedListener(this);
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle bundle) {
        tabSpec.setContent(new TabContentFactory() {

            @Override
            public View createTabContent(String tag) {
                return new View(getContext());
            }
        });
        classes.put(tabSpec.getTag(), clss);
        args.put(tabSpec.getTag(), bundle);
        addTab(tabSpec);
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener l) {
        listener = l;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        show(getCurrentTabTag());
    }

    /**
     * Each switch builds a new fragment and replaces the shown one, whereas the support library's
     * FragmentTabHost creates a tab's fragment once and detaches and reattaches it.
     */
    private void show(String tag) {
        manager.beginTransaction().replace(containerId,
                Fragment.instantiate(getContext(), classes.get(tag).getName(), args.get(tag))).commit();
    }

    @Override
    public void onTabChanged(String tabId) {
        if (attached) {
            show(tabId);
        }
        if (listener != null) {
            listener.onTabChanged(tabId);
        }
    }
}
