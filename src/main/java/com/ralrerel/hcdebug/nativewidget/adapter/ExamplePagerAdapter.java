/*
 * Pager adapter that shows one centered, black, 24-size TextView per title string, created on
 * demand and removed again in destroyItem. The TextView itself serves as the page key, so
 * isViewFromObject is an identity check, and getItemPosition maps a page back to its index by
 * matching the view's text against the titles list.
 */
package com.ralrerel.hcdebug.nativewidget.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ExamplePagerAdapter extends PagerAdapter {

    public final List<String> titles;

    public ExamplePagerAdapter(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so the pager never asks this adapter for a title or an
        // item.
        return titles == null ? 0 : titles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // After the titles change and notifyDataSetChanged is called, a page whose text is gone
        // returns POSITION_NONE and is destroyed. With duplicate titles, indexOf picks the first
        // match, so with [A, B, A] the third page reports index 0.
        String title = ((TextView) object).getText().toString();
        int index = titles.indexOf(title);

        return index < 0 ? POSITION_NONE : index;
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView textView = new TextView(container.getContext());
        textView.setText(titles.get(position));
        textView.setTextColor(Color.BLACK);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(24);
        container.addView(textView);
        return textView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
