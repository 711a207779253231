/*
 * Carries a display's density and density dpi, and passes them between Android components through
 * a Parcel. writeToParcel writes the float and then the int. The Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.lormenia.portalapp.realnameauth.autoadapt.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @title 显示屏属性模型
 * @brief 显示屏属性模型
 */
public class DisplayMetricsModel implements Parcelable
{
    /**
     * 显示密度
     */
    private float mDensity;

    /**
     * 显示屏密度
     */
    private int mDensityDpi;

    public DisplayMetricsModel(float density, int densityDpi)
    {
        this.mDensity = density;
        this.mDensityDpi = densityDpi;
    }

    public float getDensity()
    {
        return mDensity;
    }

    public int getDensityDpi()
    {
        return mDensityDpi;
    }

    public void setDensity(float density)
    {
        this.mDensity = density;
    }

    public void setDensityDpi(int densityDpi)
    {
        this.mDensityDpi = densityDpi;
    }

    @Override
    public String toString()
    {
        return "DisplayMetricsInfo{" + "density=" + mDensity + ", densityDpi=" + mDensityDpi + '}';
    }

    @Override
    public int describeContents()
    {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This write order must match the reads in the Parcel constructor; reading them swapped
        // would turn the float's bits into an int.
        dest.writeFloat(this.mDensity);
        dest.writeInt(this.mDensityDpi);
    }

    public DisplayMetricsModel(Parcel parcel)
    {
        this.mDensity = parcel.readFloat();
        this.mDensityDpi = parcel.readInt();
    }

    /**
     * The Parcelable framework looks up this static field by name to rebuild single instances and
     * typed arrays.
     */
    public static final Creator<DisplayMetricsModel> CREATOR =
        new Creator<DisplayMetricsModel>()
        {
            @Override
            public DisplayMetricsModel createFromParcel(Parcel in)
            {
                return new DisplayMetricsModel(in);
            }

            @Override
            public DisplayMetricsModel[] newArray(int size)
            {
                return new DisplayMetricsModel[size];
            }
        };
}
