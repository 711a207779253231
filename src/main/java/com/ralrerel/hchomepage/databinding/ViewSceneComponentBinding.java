/*
 * Binds the scene component layout: a LinearLayout root holding a RecyclerView of scenes and a
 * floor title section. inflate creates the view detached, optionally adds it to the parent, and
 * delegates to bind. bind finds the list and then the title child by ID, wraps the title in its
 * own LayoutFloorTitleBinding, and throws with the resource name of the first missing ID. The
 * title binding is shared with other floor layouts that use the same LayoutFloorTitleBinding.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;

/**
 *
 * SceneComponentBinding class.
 *
 */
public final class ViewSceneComponentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView sceneList;

    @NonNull
    public final LayoutFloorTitleBinding titleLayout;

    public ViewSceneComponentBinding(@NonNull LinearLayout rootView,
                                      @NonNull RecyclerView sceneList,
                                      @NonNull LayoutFloorTitleBinding titleLayout) {
        this.root = rootView;
        this.sceneList = sceneList;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * inflate.
     *
     * @param inflater inflater.
     * @param parent parent.
     * @return ViewSceneComponentBinding
     */
    @NonNull
    public static ViewSceneComponentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_scene_component, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind.
     *
     * @param rootView rootView.
     * @return ViewSceneComponentBinding
     */
    @NonNull
    public static ViewSceneComponentBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup stores its ID and breaks out of this block to the single throw below;
        // only a complete set of views returns from inside.
        missingId: {
            // rv_list is checked first, so a layout missing both children reports rv_list.
            RecyclerView sceneList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_list);
            if (sceneList == null) {
                id = R.id.rv_list;
                break missingId;
            }

            View titleLayout = ViewBindings.findChildViewById(rootView, R.id.title_layout);
            if (titleLayout == null) {
                id = R.id.title_layout;
                break missingId;
            }
            // The nested title binding is built only after both lookups succeed, so a missing list
            // is reported before any nested bind runs.
            LayoutFloorTitleBinding layoutFloorTitleBinding = LayoutFloorTitleBinding.bind(titleLayout);

            return new ViewSceneComponentBinding((LinearLayout) rootView, sceneList,
                    layoutFloorTitleBinding);
        }
        // getResourceName turns the recorded ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
