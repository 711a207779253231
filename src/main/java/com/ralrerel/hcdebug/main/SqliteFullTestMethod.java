package com.ralrerel.hcdebug.main;

import android.content.Context;
import android.database.sqlite.SQLiteFullException;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;
import com.ralrerel.hcmiddleware.log.Logger;

import unnamed.AppContextHolder;
import unnamed.ToastUtils;

/**
 * Fills the risk-control database (device_info.db) until SQLite reports it full, so the app's
 * handling of a full database can be watched. The size limit is set to what the file holds now
 * plus a little, so it fills at once instead of filling the device.
 */
public class SqliteFullTestMethod implements DebugMethod {
    private static final String TAG = "SqliteFullTestMethod";

    @Override
    public void invoke() {
        Context context = AppContextHolder.getInstance().getContext();
        SupportSQLiteDatabase db = DeviceInfoDatabase.getDatabase(context).getOpenHelper().getWritableDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS sqlite_full_test (data TEXT)");
        db.setMaximumSize((pageCount(db) + 8) * db.getPageSize());
        char[] chunk = new char[4096];
        java.util.Arrays.fill(chunk, 'x');
        String data = new String(chunk);
        int rows = 0;
        try {
            while (rows < 100000) {
                db.execSQL("INSERT INTO sqlite_full_test (data) VALUES (?)", new Object[]{data});
                rows++;
            }
        } catch (SQLiteFullException e) {
            Logger.warn(TAG, "database full after " + rows + " rows");
            ToastUtils.show("数据库已写满：" + rows);
            return;
        }
        ToastUtils.show("数据库未写满：" + rows);
    }

    private static long pageCount(SupportSQLiteDatabase db) {
        try (android.database.Cursor cursor = db.query("PRAGMA page_count")) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }
}
