/*
 * Shows a full-screen, transparent, top-anchored dialog holding a two-level expandable list of
 * CategoryItem groups and their children, and reports the group or child the user picks. The
 * shared items list is changed in place: the enabled flag marks the group whose arrow was opened,
 * and the checked flag marks the single selected group or child across the whole tree. Callers
 * build it with the item-taking constructor and then call showDialog, which stores topMargin
 * before show. onCreateView builds the adapter, binds the list callbacks and reopens enabled
 * groups, and onStart stretches the window. A pick updates the flags, refreshes the adapter,
 * notifies OnAreaSelectListener and dismisses.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import com.ralrerel.hcssh.R;

import java.util.List;

/**
 * 地区选择popup Dialog
 *
 */

public class AreaDialogFragment extends DialogFragment implements
        ExpandableListView.OnGroupClickListener,
        ExpandableListView.OnChildClickListener,
        AreaExpandableAdapter.OnAreaItemClickListener,
        ExpandableListView.OnGroupExpandListener {

    /**
     * Assigned only by the constructor that takes the items; onCreateView builds the adapter from it.
     */
    public Context context;
    /**
     * Created in onCreateView and used by the arrow, expand and saved-group handlers, so none of
     * them may run before the view exists.
     */
    public ExpandableListView listView;
    //第一及其item列表
    public List<CategoryItem> items;
    /**
     * Forwarded from onDismiss, so the caller hears about every close of this dialog, with or
     * without a selection.
     */
    public DialogInterface.OnDismissListener dismissListener;
    //数据配置器adapter
    public AreaExpandableAdapter adapter;
    //标示展开的item
    public int expandedGroup = -1;
    /**
     * Pixel top margin given to the list container in onCreateView; set by showDialog, so it must
     * be set before show for it to apply.
     */
    public int topMargin;
    public RelativeLayout container;
    /**
     * Optional; a pick with no listener still updates the flags and dismisses.
     */
    public OnAreaSelectListener listener;

    /**
     * Leaves items null, which onCreateView treats as a restored copy with nothing to show.
     */
    public AreaDialogFragment() {
    }

    @SuppressLint("ValidFragment")
    public AreaDialogFragment(Context context, List<CategoryItem> items, DialogInterface.OnDismissListener dismissListener, OnAreaSelectListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.dismissListener = dismissListener;
    }

    @Override
    public void onAreaItemClick(View cat, int groupPosition, boolean isExpanded, View iv, ViewGroup parent) {
        Animation animation;
        if (isExpanded) {
            animation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            listView.collapseGroup(groupPosition);
        } else {
            animation = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            listView.expandGroup(groupPosition);
        }
        animation.setDuration(300);
        iv.startAnimation(animation);
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                CategoryItem userModel = items.get(i);
                if (i == groupPosition) {
                    userModel.setEnabled(!userModel.isEnabled());
                } else {
                    userModel.setEnabled(false);
                }
            }
        }
        // Passes the clicked position so the adapter can redraw with the new enabled flags.
        adapter.updateData(items, groupPosition);
    }

    //对已选择的item进行操作进行展开
    public final void expandSavedGroups() {
        // Expands each enabled group in order; since listeners are bound first, onGroupExpand
        // collapses the group opened before, so only the last enabled group stays open.
        for (int i = 0; i < items.size(); i++) {
            CategoryItem region = items.get(i);
            if (region.isEnabled()) {
                listView.expandGroup(i);
            }
        }
    }

    //lisener监听器
    public final void bindListeners() {
        listView.setOnGroupClickListener(this);
        listView.setOnChildClickListener(this);
        listView.setOnGroupExpandListener(this);
    }

    public void showDialog(FragmentManager manager, String title, int topMargin) {
        this.topMargin = topMargin;
        // Uses the tag argument of show, so the value passed as title becomes the fragment tag.
        this.show(manager, title);
    }

    @Override
    //子项点击回调
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Tapping the child that is already checked only closes the dialog; the listener is not
        // called.
        boolean isEnabled = items.get(groupPosition).getChildren().get(childPosition).isChecked();
        if (isEnabled) {
            dismiss();
            return false;
        }
        CategoryItem selectItem = null;
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                CategoryItem region = items.get(i);
                // Clears every group's check and every child's check except the tapped one, so a
                // child pick removes any earlier group pick. For example, tapping child 2 of group
                // 1 leaves only that child checked.
                region.setChecked(false);
                if (region.getChildren() != null && !region.getChildren().isEmpty()) {
                    for (int j = 0; j < region.getChildren().size(); j++) {
                        CategoryItem childRegion = region.getChildren().get(j);
                        if (i == groupPosition && j == childPosition) {
                            selectItem = childRegion;
                            childRegion.setChecked(true);
                        } else {
                            childRegion.setChecked(false);
                        }
                    }
                }
            }
        }
        adapter.setData(items);
        if (listener != null) {
            // Reports the child index, not its group index, so the caller tells groups apart
            // through the returned item.
            listener.onAreaSelected(childPosition, selectItem);
        }
        dismiss();
        return false;
    }

    @Override
    public void onCreate(
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A copy the framework restored (no-argument constructor) has no items: it shows no dialog
        // and removes itself.
        if (items == null) {
            setShowsDialog(false);
            dismiss();
            return null;
        }
        // Inflated without a parent, so the root's XML layout params are not applied; the cast
        // below needs rl_container's parent to be a RelativeLayout.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_area_list, null);
        if (getDialog() != null) {
            // A clear background with no dim makes only the layout's own views visible over the
            // screen below.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            getDialog().getWindow().setDimAmount(0);
        }
        listView = view.findViewById(R.id.lv_menu);
        this.container = view.findViewById(R.id.rl_container);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.container.getLayoutParams();
        // With showDialog(manager, tag, 200), the list container starts 200 px below the top of
        // the full-screen window.
        layoutParams.topMargin = topMargin;
        this.container.setLayoutParams(layoutParams);
        // A tap on view_out closes the dialog without a selection or a listener call.
        view.findViewById(R.id.view_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Passes this fragment as the adapter's item-click listener so that arrow clicks reach
        // onAreaItemClick.
        adapter = new AreaExpandableAdapter(context, items, this);
        listView.setAdapter(adapter);
        bindListeners();
        // Runs after bindListeners so that onGroupExpand records expandedGroup for the groups
        // reopened here.
        expandSavedGroups();
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    //点击回调
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Tapping the group that is already checked only closes the dialog.
        boolean isEnabled = items.get(groupPosition).isChecked();
        if (isEnabled) {
            dismiss();
            return false;
        }
        CategoryItem selectItem = null;
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                CategoryItem region = items.get(i);
                // Checks only the tapped group and clears all children, so group and child
                // selections never coexist.
                if (i == groupPosition) {
                    region.setChecked(true);
                    selectItem = region;
                } else {
                    region.setChecked(false);
                }
                if (region.getChildren() != null && !region.getChildren().isEmpty()) {
                    for (int j = 0; j < region.getChildren().size(); j++) {
                        CategoryItem childRegion = region.getChildren().get(j);
                        childRegion.setChecked(false);
                    }
                }
            }
        }
        adapter.setData(items);
        if (listener != null) {
            listener.onAreaSelected(groupPosition, selectItem);
        }
        dismiss();
        // Returning true consumes the tap, so the list does not toggle the group's expansion
        // itself; only the arrow path does that.
        return true;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // For example, with group 1 open, expanding group 3 collapses group 1 and stores 3;
        // re-expanding the stored group collapses nothing.
        if (expandedGroup != -1 && groupPosition != expandedGroup) {
            listView.collapseGroup(expandedGroup);
        }
        expandedGroup = groupPosition;

    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window dialogWindow = getDialog().getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Top gravity with match-parent size lets the window cover the screen, so the
            // container's top margin alone sets where the list appears.
            lp.gravity = Gravity.TOP;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            getDialog().getWindow().setAttributes(lp);
        }
    }

    public interface OnAreaSelectListener {
        /**
         * position is the child index for child picks and the group index for group picks.
         */
        void onAreaSelected(int position, CategoryItem regions);

    }

}
