package com.ralrerel.hcnotice.contract;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ralrerel.hcnotice.model.entity.HCNotice;

import unnamed.BaseCallback;
import unnamed.ResponseCallback;

/**
 * The notice list's model in the MVP notice pages: fetches one page of notices of a type.
 */
public interface NoticeModel extends BaseCallback {
    void fetchNotices(@Nullable Context context, @Nullable String startTime, @Nullable String type,
                      @Nullable String language, @Nullable String offset, @Nullable String limit,
                      @Nullable ResponseCallback<HCNotice> callback);
}
