/*
 * Shows gift-pack coupons as horizontal cards with the same layout logic as the coupon list. The
 * list and the "got" flag are given at construction, and no method here replaces them. Each bind
 * writes the face value and limit text, then shows the discount label for coupon type "2" and the
 * currency label otherwise. applyStyle then picks the background, the badge and one text colour
 * from the flag shared by all rows. Holders set fonts and the currency text once, when they are
 * created.
 */
package com.ralrerel.hccouponscenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrerel.hccouponscenter.R
import com.ralrerel.hccouponscenter.datamodel.HCPackageContentModel
import font.FontHelper
import language.LanguageHelper

class MoreGiftPackHorizontalAdapter constructor(
    private val mContext: Context,
    listData: List<HCPackageContentModel>?,
    private var mIsGet: Boolean
) : RecyclerView.Adapter<MoreGiftPackHorizontalAdapter.MyViewHolder>() {
    /**
     * Keeps the caller's list reference rather than a copy. A null list gives zero rows.
     */
    private val mDataList: List<HCPackageContentModel>?= listData

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Guards against a bind with no data. The non-null check lets the next line index the list
        // without !!.
        if (mDataList == null || mDataList.isEmpty()) {
            return
        }
        val contentModel = mDataList[position]
        holder.mNumberText.text = contentModel.faceValue
        holder.mContentText.text = contentModel.useLimitDesc

        // Type "2" shows the discount label. Any other value, including null, shows the currency
        // label.
        if ("2" == contentModel.couponType) {
            holder.mRmbText.visibility = View.GONE
            holder.mDiscountText.visibility = View.VISIBLE
        } else {
            holder.mRmbText.visibility = View.VISIBLE
            holder.mDiscountText.visibility = View.GONE
        }
        // Styling comes after the label choice and leaves label visibility untouched.
        applyStyle(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_gift_list, parent, false)
        )

    }

    override fun getItemCount(): Int {
        return mDataList?.size ?: 0
    }

    /**
     * A null holder is ignored. The same flag styles every card.
     */
    fun applyStyle(holder: MyViewHolder?) {
        if (null == holder) {
            return
        }
        holder.mBgImage.setImageResource(
            if (mIsGet) R.mipmap.bg_horizontal_coupon_get else R.mipmap.bg_horizontal_coupon
        )
        // The "already got" badge follows the constructor flag.
        holder.mHasGetImage.visibility = if (mIsGet) View.VISIBLE else View.GONE
        holder.mRmbText.setTextColor(textColor)
        holder.mDiscountText.setTextColor(textColor)
        holder.mContentText.setTextColor(textColor)
        holder.mNumberText.setTextColor(textColor)
    }

    /**
     * Looked up from resources on each read, once per coloured text view.
     */
    val textColor: Int
        get() {
            val color = if (mIsGet) R.color.hc_color_c4a50 else R.color.hc_color_c4
            return mContext.resources.getColor(color)
        }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mBgImage: ImageView = view.findViewById(R.id.iv_bg)
        val mNumberText: TextView = view.findViewById(R.id.tv_number)
        val mContentText: TextView = view.findViewById(R.id.tv_content)
        val mDiscountText: TextView = view.findViewById(R.id.tv_discount)
        val mRmbText: TextView = view.findViewById(R.id.tv_rmb)
        val mHasGetImage: ImageView = view.findViewById(R.id.iv_has_get)

        /**
         * Runs once per holder: three fonts and the localized currency text, which binding never
         * changes.
         */
        init {
            mRmbText.typeface = FontHelper.getTypeface(itemView.context)
            mNumberText.typeface = FontHelper.getTypeface(itemView.context)
            mDiscountText.typeface = FontHelper.getTypeface(itemView.context)
            mRmbText.text = LanguageHelper.getString("m_global_money")
        }
    }
}
