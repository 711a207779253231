/*
 * Carries a screen density and a density-dpi value across Android process or component boundaries
 * as a Parcelable, and lets either be changed afterwards through setters. writeToParcel puts the
 * float first and the int second. The Parcel constructor, reached through CREATOR, reads them back
 * in that same order.
 */
package com.lormenia.portalapp.garrador.autoadapt.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DisplayMetricsModel implements Parcelable {
    private float mDensity;
    private int mDensityDpi;

    public DisplayMetricsModel(float density, int densityDpi) {
        mDensity = density;
        mDensityDpi = densityDpi;
    }


    /**
     * Reads fields in the order writeToParcel wrote them, so a new field must be added at the same
     * position in both methods.
     */
    public DisplayMetricsModel(Parcel in) {
        mDensity = in.readFloat();
        mDensityDpi = in.readInt();
    }

    public static final Creator<DisplayMetricsModel> CREATOR = new Creator<DisplayMetricsModel>() {
        @Override
        public DisplayMetricsModel createFromParcel(Parcel in) {
            return new DisplayMetricsModel(in);
        }

        @Override
        public DisplayMetricsModel[] newArray(int size) {
            return new DisplayMetricsModel[size];
        }
    };


    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public float getDensity() {
        return mDensity;
    }

    public int getDensityDpi() {
        return mDensityDpi;
    }

    public void setDensity(float density) {
        this.mDensity = density;
    }

    public void setDensityDpi(int densityDpi) {
        this.mDensityDpi = densityDpi;
    }

    @Override
    public String toString() {
        return "DisplayMetricsInfo{" +
                "density=" + mDensity +
                ", densityDpi=" + mDensityDpi +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(mDensity);
        dest.writeInt(mDensityDpi);
    }
}
