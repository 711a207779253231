/*
 * Maps data-binding layout ids, tags and binding ids for a module with no bound layouts of its
 * own. Both getDataBinder overloads check tags and then return null, getLayoutId answers 0, and
 * only binding id 0 has a name. The only dependency it reports is the base adapters mapper.
 */
package com.ralrerel.hccommonui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

// Layout ids whose root views must carry a tag
public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

public static class BrIds {
    public static final SparseArray<String> idToName = new SparseArray<>(1);

    static {
        idToName.put(0, "_all");
    }
}

public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(0);

}

@Override
public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for absent keys, and the table is empty, so this check never
    // throws.
    if (tagRequiredIds.get(layoutId) > 0) {
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
    }

    return null;
}

@Override
public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps views[0] from being read out of bounds.
    if (views == null || views.length == 0) {
        return null;
    }

    if (tagRequiredIds.get(layoutId) > 0) {
        if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
    }

    return null;
}

@Override
public int getLayoutId(String tag) {
    if (tag == null) {
        return 0;
    }
    // An unknown tag gives null here, which becomes 0, meaning no layout.
    Integer layoutId = LayoutIds.layoutIdsByName.get(tag);
    return layoutId != null ? layoutId : 0;
}

@Override
public String convertBrIdToString(int id) {
    // Only id 0 maps to "_all"; SparseArray returns null for any other id.
    return BrIds.idToName.get(id);
}

@Override
public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> mappers = new ArrayList<>(1);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return mappers;
}

}
