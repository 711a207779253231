/*
 * Lists the package names of installed non-system apps, serialises them to JSON with GsonUtils,
 * stores the string under the collection timestamp and returns it. Without the GET_INSTALLED_APPS
 * permission named here, it returns the serialised empty list and writes no row. cleanExpiredData
 * deletes rows older than the given timestamp.
 */
package com.lormenia.portalapp.riskcontrol.device.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.lormenia.portalapp.riskcontrol.entity.PackageEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.GsonUtils;

/**
 * 获取已安装的包名；
 */
public class InstalledPackageInfo extends ActiveDeviceInfo {
    private static final String NAME = "installed_package_info";

    public InstalledPackageInfo(int collectTimeUnits) {
        super(collectTimeUnits);
    }

    @Override
    public String getName() {
        return NAME;
    }

    private void save(Context context, long timestamp, String packageString) {
        PackageEntity packageEntity = new PackageEntity();
        packageEntity.setId(timestamp);
        packageEntity.setPackageString(packageString);
        DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
        deviceInfoDatabase.getPackageDao().insert(packageEntity);
    }

    @Override
    public Object collect(Context context, long timestamp) {
        List<String> packageList = new ArrayList<>();
        // Runtime check for the permission string; anything other than PERMISSION_GRANTED takes
        // the early-return path.
        int hasAllPermission = ContextCompat.checkSelfPermission(context, "com.android.permission.GET_INSTALLED_APPS");
        if (hasAllPermission != PackageManager.PERMISSION_GRANTED) {
            // The empty list is serialised but not saved, so a denied permission leaves no row for
            // this timestamp.
            return GsonUtils.toJson(packageList);
        }
        // Flags 0 asks for basic package info only; applicationInfo is used for the system check
        // below.
        List<PackageInfo> installedPackageList = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo packageInfo : installedPackageList) {
            // skip system applications
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // Any app flagged FLAG_SYSTEM is left out; only the remaining package names are kept.
            if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            packageList.add(packageInfo.packageName);
        }
        String packageString = GsonUtils.toJson(packageList);
        save(context, timestamp, packageString);
        // Returns the same JSON that was stored.
        return packageString;
    }

    @Override
    public void cleanExpiredData(Context context, long overdueTimestamp) {
        DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
        deviceInfoDatabase.getPackageDao().deleteExpired(overdueTimestamp);
    }
}
