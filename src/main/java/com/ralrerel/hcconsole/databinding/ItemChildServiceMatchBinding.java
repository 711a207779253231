/*
 * Binds a child service match row: a LinearLayout root with an AppCompatImageView, three
 * LinearLayouts and a TextView, all found by id. inflate creates the row from
 * R.layout.item_child_service_match and may attach it to a container before calling bind. bind
 * checks the five ids one after another and builds the binding only when all of them exist;
 * otherwise it throws, naming the missing id.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcconsole.R;

/**
 * アイテムの子サービス一致バインディング
 *
 */
public final class ItemChildServiceMatchBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivSelected;

    @NonNull
    public final LinearLayout llBottomLine;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llTopLine;

    @NonNull
    public final TextView tvContent;

    /**
     * Stores the references with no checks; bind is the path that guarantees none of them is null.
     */
    public ItemChildServiceMatchBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivSelected,
            @NonNull LinearLayout llBottomLine, @NonNull LinearLayout llContainer, @NonNull LinearLayout llTopLine,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivSelected = ivSelected;
        this.llBottomLine = llBottomLine;
        this.llContainer = llContainer;
        this.llTopLine = llTopLine;
        this.tvContent = tvContent;
    }

    /**
     * 子サービス一致の LinearLayout オブジェクトを取得する
     *
     * @return {@link LinearLayout}
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * アイテムの子サービス一致の LinearLayout をバインドする
     *
     * @param rootView {@link View}
     * @return {@link ItemChildServiceMatchBinding}
     */
    @NonNull
    public static ItemChildServiceMatchBinding bind(@NonNull View rootView) {
        // Lookups run in alphabetical order of id name, and id keeps the current one so the
        // exception names the first absent view. For example, with both ll_top_line and tv_content
        // missing, the message names ll_top_line.
        int id = R.id.iv_selected;
        AppCompatImageView ivSelected = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivSelected != null) {
            id = R.id.ll_bottom_line;
            LinearLayout llBottomLine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBottomLine != null) {
                id = R.id.ll_container;
                LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llContainer != null) {
                    id = R.id.ll_top_line;
                    LinearLayout llTopLine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llTopLine != null) {
                        id = R.id.tv_content;
                        TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvContent != null) {
                            // The root cast to LinearLayout happens only after all five children
                            // are found, and fails with ClassCastException for any other root
                            // type.
                            return new ItemChildServiceMatchBinding((LinearLayout) rootView, ivSelected,
                                    llBottomLine, llContainer, llTopLine, tvContent);
                        }
                    }
                }
            }
        }
        // Converts the failing id into its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 子サービス マッチング アイテムのビュー インスタンスを作成します。
     *
     * @param inflater  {@link LayoutInflater}
     * @param container {@link ViewGroup}
     * @param attachToRoot container に追加するかどうか
     * @return {@link ItemChildServiceMatchBinding}
     */
    @NonNull
    public static ItemChildServiceMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // container is passed with attachToRoot false, so it supplies layout parameters without
        // the row being attached yet.
        View root = inflater.inflate(R.layout.item_child_service_match, container, false);
        // attachToRoot true requires a non-null container, since addView is called on it.
        if (attachToRoot) {
            container.addView(root);
        }
        // bind runs after attaching, so a missing id throws with the row already in container.
        return bind(root);
    }
}
