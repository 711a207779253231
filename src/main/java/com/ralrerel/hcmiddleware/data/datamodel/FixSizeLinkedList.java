/*
 * Linked list of recent applications, newest first, that keeps at most a fixed count. Before
 * inserting, addFirst removes any existing matching entry and then drops the oldest entry if the
 * list is still full.
 */
package com.ralrerel.hcmiddleware.data.datamodel;

import java.util.Iterator;
import java.util.LinkedList;

import unnamed.ConsoleItem;

public class FixSizeLinkedList extends LinkedList<HCRecentApplication> implements ConsoleItem {
    /**
     * Must be at least 1. With 0, addFirst calls removeLast on an empty list and LinkedList throws
     * NoSuchElementException.
     */
    private final int mCapacity;

    private static final long serialVersionUID = -5682995302600900697L;

    public FixSizeLinkedList(int capacity) {
        mCapacity = capacity;
    }

    @Override
    public void addFirst(HCRecentApplication object) {
        // The iterator's remove deletes entries during the scan without a
        // ConcurrentModificationException.
        Iterator<HCRecentApplication> itr = iterator();
        while (itr.hasNext()) {
            HCRecentApplication item = itr.next();

            /* 以应用类型作为判断依据,针对网页而言需要使用 url 判别是否二条记录不一致. */
            if (("galaxy".equals(object.getAppId()) && object.getPageUrl().equals(item.getPageUrl())) ||
                    (!"galaxy".equals(object.getAppId()) && object.getAppId().equals(item.getAppId()))) {
                // Entries with app id "galaxy" match by page URL, and any other app id matches by
                // app id. The new object's app id must be non-null, and so must its page URL when
                // the app id is "galaxy".
                itr.remove();
            }
        }

        // Checked after duplicates are removed, so re-adding an entry moves it to the front
        // without evicting another. With capacity 3, adding D to [A,B,C] gives [D,A,B], and adding
        // B gives [B,A,C].
        if (size() + 1 > mCapacity) removeLast();
        super.addFirst(object);
    }
}
