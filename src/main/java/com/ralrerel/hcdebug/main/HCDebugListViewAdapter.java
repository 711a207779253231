/*
 * Flattens the debug categories into one ListView list, where a header row is a name string and a
 * clickable row is a UseCaseModel. The constructor builds the row list once, view types tell the
 * two apart, and a tap on a case row passes its id to HCDebugMethodList.
 */
package com.ralrerel.hcdebug.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralrerel.hcdebug.model.UseCaseCategoryModel;
import com.ralrerel.hcdebug.model.UseCaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The debug list: each category's name as a header row, followed by its test cases; tapping a test
 * case runs it through HCDebugMethodList.
 */
public class HCDebugListViewAdapter extends BaseAdapter {
    private final Context context;

    /**
     * A category name (String) or a test case (UseCaseModel) per row.
     */
    private final List<Object> rows = new ArrayList<>();

    /**
     * Builds the rows in order, each category's name followed by its cases. Categories A (cases
     * a1, a2) and B (b1) become [A, a1, a2, B, b1]. A null category list gives no rows, and a
     * category with a null case list adds only its name.
     */
    public HCDebugListViewAdapter(Context context, List<UseCaseCategoryModel> categories) {
        this.context = context;
        if (categories != null) {
            for (UseCaseCategoryModel category : categories) {
                rows.add(category.getName());
                if (category.getUseCaseModelList() != null) {
                    rows.addAll(category.getUseCaseModelList());
                }
            }
        }
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two types, 0 for header and 1 for case, so ListView recycles header and case views
        // apart.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof UseCaseModel ? 1 : 0;
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows cannot be selected; only case rows take part in selection.
        return rows.get(position) instanceof UseCaseModel;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because simple_list_item_1 inflates to a TextView at its root.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        Object row = rows.get(position);
        if (row instanceof UseCaseModel) {
            final UseCaseModel useCase = (UseCaseModel) row;
            view.setText(useCase.getName());
            // The id is captured for this row; tapping runs the case's method on the calling
            // thread.
            view.setOnClickListener(v -> HCDebugMethodList.getInstance().executeMethod(useCase.getId()));
        } else {
            view.setText(String.valueOf(row));
            // Clears any listener left from a recycled case row, so a header never runs a case.
            view.setOnClickListener(null);
        }
        return view;
    }
}
