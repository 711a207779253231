/*
 * Carries a display density and its dpi value between components through Android's Parcel
 * mechanism, with getters and setters for direct changes.
 */
package com.ralrerel.hcmobileframework.autoadapt.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ConsoleItem;

public class DisplayMetricsModel implements ConsoleItem, Parcelable {
    private float density;
    private int densityDpi;

    public DisplayMetricsModel(float density, int densityDpi) {
        this.density = density;
        this.densityDpi = densityDpi;
    }

    /**
     * Must read in exactly the order writeToParcel writes, float first and int second; swapping
     * either side misreads the parcel.
     */
    public DisplayMetricsModel(Parcel in) {
        this.density = in.readFloat();
        this.densityDpi = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    public float getDensity() {
        return density;
    }

    public int getDensityDpi() {
        return densityDpi;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public void setDensityDpi(int densityDpi) {
        this.densityDpi = densityDpi;
    }

    @Override
    public String toString() {
        return "DisplayMetricsInfo{" +
                "density=" + density +
                ", densityDpi=" + densityDpi +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.density);
        dest.writeInt(this.densityDpi);
    }

    /**
     * Parcelable requires this so the framework can rebuild instances and arrays from a parcel;
     * createFromParcel delegates to the Parcel constructor above.
     */
    public static final Creator<DisplayMetricsModel> CREATOR = new Creator<DisplayMetricsModel>() {
        @Override
        public DisplayMetricsModel createFromParcel(Parcel source) {
            return new DisplayMetricsModel(source);
        }

        @Override
        public DisplayMetricsModel[] newArray(int size) {
            return new DisplayMetricsModel[size];
        }
    };
}
