package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ralrerel.hcmobileframework.redux.components.HCRXRecyclerAdapter;
import com.ralrerel.hcmobileframework.redux.components.HCRXUIBaseComponent;

/**
 * One kind of row of a redux list. The list keeps one registered instance per view type as a
 * prototype and makes a fresh instance for every row, so subclasses need a no-argument
 * constructor. Clicks go to the page (the ActivityHost) through ClickBinder.
 */
public abstract class BaseRecyclerItem {
    /**
     * The row's view, set once createView has made it.
     */
    public View view;

    /**
     * The list component the row was last bound in.
     */
    public HCRXUIBaseComponent parent;

    /**
     * @return the key that models name in getTag
     */
    public abstract String getViewType();

    public abstract View createView(LayoutInflater inflater, @Nullable ViewGroup parent);

    public abstract void bindView(View view);

    public abstract void bindItem(HCRXRecyclerAdapter adapter, ComponentModel model, int position);

    public void setView(View view) {
        this.view = view;
        bindView(view);
    }

    public void bind(HCRXUIBaseComponent parent, HCRXRecyclerAdapter adapter, ComponentModel model, int position) {
        this.parent = parent;
        bindItem(adapter, model, position);
    }

    public ActivityHost getHost() {
        return parent == null ? null : parent.getViewController();
    }

    /**
     * A click on view hands item to the page's route handler under label.
     */
    public void dispatchClick(View view, String label, ConsoleItem item) {
        dispatchEvent(view, label, item, null);
    }

    /**
     * As dispatchClick, and the click also sends statInfo.
     */
    public void dispatchEvent(View view, String label, ConsoleItem item, StatInfo statInfo) {
        ClickBinder.getInstance().bindClick(view, label, item, getHost(), statInfo);
    }

    /**
     * Hands item to the page's route handler now.
     */
    public void dispatchAction(String label, ConsoleItem item, StatInfo statInfo) {
        ClickBinder.getInstance().handleClick(label, item, getHost(), statInfo);
    }
}
