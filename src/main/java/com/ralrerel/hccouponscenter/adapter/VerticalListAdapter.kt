/*
 * Shows coupons in a vertical list. Each row shows the face value, usage limit, name, formatted
 * time limit and a shared footer tag, and its button state and "has got" icon follow isHave.
 * updateData saves the previous list, stores the new list and tag, then passes both lists to
 * ListUpdateHelper so it can signal the changes. A tap on the coupon body and a tap on its button
 * go to separate listeners, and each gets the tapped position and the button.
 */
package com.ralrerel.hccouponscenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrerel.hccouponscenter.R
import com.ralrerel.hccouponscenter.datamodel.HCCouponsCenterFloorContentModel
import com.ralrerel.hccouponscenter.view.CouponsButton
import diff.ListUpdateHelper
import font.TypefaceHelper
import listener.OnClickListener
import utils.StringUtils
import language.LanguageHelper
import java.util.LinkedList

class VerticalListAdapter constructor(private val context: Context) : RecyclerView.Adapter<VerticalListAdapter.MyViewHolder>() {
    /**
     * Public and mutable, and read directly at bind time. The same list is what updateData treats
     * as the old data on its next call.
     */
    var models: MutableList<HCCouponsCenterFloorContentModel>? = null
    /**
     * One tag text is shared by every row. It changes only through updateData.
     */
    var footerText: String? = null
    private var itemClickListener: OnItemClickListener? = null
    private var buttonClickListener: OnButtonClickListener? = null

    companion object

    /**
     * A null time gives an empty string, and every '-' becomes '/', so "x-y" becomes "x/y". A time
     * that StringUtils counts as empty also gives an empty string.
     */
    fun formatTime(time: String?) = if (time == null) {
        ""
    } else {
        val timeValue = if (StringUtils.isEmpty(time)) "" else time
        if (timeValue.contains("-")) timeValue.replace("-", "/") else timeValue
    }

    override fun getItemCount(): Int {
        models?.let {
            return it.size
        }
        return 0
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Binds nothing when there is no data. This leaves a recycled row as it was, which can
        // only happen if the count and the list disagree.
        if (models == null || models?.isEmpty() == true) return
        models?.let { models ->
            val hcCouponsCenterFloorContentModel = models[position]

            holder.numberView.text = hcCouponsCenterFloorContentModel.faceValue
            holder.contentView.text = hcCouponsCenterFloorContentModel.useLimitDesc
            holder.titleView.text = hcCouponsCenterFloorContentModel.name
            holder.subTitleView.text = formatTime(hcCouponsCenterFloorContentModel.useTimeLimit)
            holder.tagView.text = footerText

            // Only couponType "2" shows the discount marker. Every other value, null included,
            // shows the currency label.
            if ("2" == hcCouponsCenterFloorContentModel.couponType) {
                holder.discountView.visibility = View.VISIBLE
                holder.rmbView.visibility = View.GONE
            } else {
                holder.discountView.visibility = View.GONE
                holder.rmbView.visibility = View.VISIBLE
            }

            // 0---没领取， 5---已领取
            holder.couponsButton.type = if (hcCouponsCenterFloorContentModel.isHave) 5 else 0
            holder.couponsButton.text = if (hcCouponsCenterFloorContentModel.isHave) LanguageHelper.getString("m_coupon_center_use") else LanguageHelper.getString("m_coupon_center_promptly_receive")
            // The icon is shown or hidden on every bind, so a recycled row never keeps the icon
            // from an earlier coupon.
            holder.hasGetIcon.visibility = if (hcCouponsCenterFloorContentModel.isHave) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vertical_list, parent, false))
    }

    fun updateData(models: MutableList<HCCouponsCenterFloorContentModel>?, tagText: String?) {
        // The old list is taken before it is overwritten. A null old list becomes an empty
        // LinkedList, so the helper always gets an old list to compare against.
        val oldData = this.models ?: LinkedList()
        this.models = models
        // The footer is set before notifying, so rows that are rebound because of the change show
        // the new tag.
        this.footerText = tagText
        ListUpdateHelper.notifyChanges(this, oldData, models)
    }

    /**
     * Fonts and the fixed currency text are set once, when the holder is created. Binding then
     * changes only the per-coupon fields.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val numberView: TextView = itemView.findViewById(R.id.tv_number)
        val contentView: TextView = itemView.findViewById(R.id.tv_content)
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
        val subTitleView: TextView = itemView.findViewById(R.id.tv_sub_title)
        val couponsButton: CouponsButton = itemView.findViewById(R.id.btn_coupons)
        val discountView: TextView = itemView.findViewById(R.id.tv_discount)
        val rmbView: TextView = itemView.findViewById(R.id.tv_rmb)
        val hasGetIcon: ImageView = itemView.findViewById(R.id.iv_has_get)
        val tagView: TextView = itemView.findViewById(R.id.tv_tag_data)
        private val couponLayout: LinearLayout = itemView.findViewById(R.id.ll_coupon)

        init {
            titleView.typeface = TypefaceHelper.getTypeface(context)
            numberView.typeface = TypefaceHelper.getTypeface(context)
            discountView.typeface = TypefaceHelper.getTypeface(context)
            rmbView.text = LanguageHelper.getString("m_global_money")
            rmbView.typeface = TypefaceHelper.getTypeface(context)
            // A tap on the coupon body goes to the item listener, kept apart from the button
            // listener below. Both pass couponsButton so the caller can update its type and text.
            couponLayout.setOnClickListener(
                    object : OnClickListener() {
                        override fun onSingleClick(v: View) {
                            if (itemClickListener != null) {
                                itemClickListener?.onItemClick(adapterPosition, couponsButton)
                            }
                        }
                    })

            // A tap on the button itself goes only to the button listener. Its position is read at
            // tap time, like the body tap.
            couponsButton.setOnClickListener(
                    object : OnClickListener() {
                        override fun onSingleClick(v: View?) {
                            if (buttonClickListener != null) {
                                buttonClickListener?.onButtonClick(adapterPosition, couponsButton)
                            }
                        }
                    })
        }
    }

    /**
     * Item点击事件监听
     */
    interface OnItemClickListener {
        /**
         * item点击事件
         */
        fun onItemClick(position: Int, couponsButton: CouponsButton?)
    }

    /**
     * Passing null turns off button callbacks, because the click code checks for null first.
     */
    fun setButtonClickListener(buttonClickListener: OnButtonClickListener?) {
        this.buttonClickListener = buttonClickListener
    }

    /**
     * Passing null turns off coupon-body callbacks in the same way.
     */
    fun setItemClickListener(itemClickListener: OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }


    /**
     * Item getButton的点击事件监听
     */
    interface OnButtonClickListener {
        /**
         * item get点击事件
         */
        fun onButtonClick(position: Int, couponsButton: CouponsButton?)
    }
}
