/*
 * Renders coupon cards in a horizontal list. Each card shows a face value, a usage-limit text, and
 * either a currency label or a discount label. setData swaps in the new list and a single "got"
 * flag, then passes the old and new lists to DiffHelper. Every bind fills the texts, picks the
 * label from couponType and then calls applyStyle. applyStyle reads the shared flag to choose the
 * background, the badge and the text colour, so all rows share one look. Each holder sets fonts
 * and the currency text once, at creation.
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
import com.ralrerel.hccouponscenter.datamodel.HCCouponsCenterFloorContentModel
import diff.DiffHelper
import font.FontHelper
import language.LanguageHelper
import java.util.LinkedList

class HorizontalListAdapter constructor(private val mContext: Context) :
    RecyclerView.Adapter<HorizontalListAdapter.MyViewHolder>() {

    /**
     * Null until the first setData. getItemCount treats null as zero rows.
     */
    private var mDataList: List<HCCouponsCenterFloorContentModel>? = null

    /**
     * One flag for the whole adapter, not per coupon. applyStyle and textColor both read it.
     */
    private var mIsGet = false

    override fun onBindViewHolder(holder: HorizontalListAdapter.MyViewHolder, position: Int) {
        // Guards against a bind arriving while no list is set.
        if (mDataList == null || mDataList!!.isEmpty()) {
            return
        }
        val contentModel = mDataList!![position]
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

        // Runs after the visibility choice and changes only images, the badge and colours, not
        // which label is shown.
        applyStyle(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_horizontal_list, parent, false)
        )

    }

    override fun getItemCount(): Int {
        return mDataList?.size ?: 0
    }

    fun setData(list: List<HCCouponsCenterFloorContentModel>?, isGet: Boolean) {
        // The old list is captured before mDataList is replaced, so DiffHelper gets both. A null
        // old list becomes an empty LinkedList, so the helper always receives a non-null old list,
        // while the new one may still be null.
        val oldDataList = mDataList ?: LinkedList<HCCouponsCenterFloorContentModel>()
        mDataList = list
        // Set before DiffHelper.update, so any bind that update causes already reads the new flag.
        mIsGet = isGet
        DiffHelper.update(this, oldDataList, list)
    }

    /**
     * Public so a caller can restyle an existing holder after the flag changes. A null holder is
     * ignored.
     */
    fun applyStyle(holder: MyViewHolder?) {
        if (null == holder) {
            return
        }

        holder.mBgImage.setImageResource(
            if (mIsGet) R.mipmap.bg_horizontal_coupon_get else R.mipmap.bg_horizontal_coupon
        )
        // The badge shows only in the "got" state.
        holder.mHasGetImage.visibility = if (mIsGet) View.VISIBLE else View.GONE
        holder.mRmbText.setTextColor(textColor)
        holder.mDiscountText.setTextColor(textColor)
        holder.mContentText.setTextColor(textColor)
        holder.mNumberText.setTextColor(textColor)
    }

    /**
     * Resolved from resources on every read. applyStyle reads it four times per holder.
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
         * Fonts and the localized "m_global_money" text are set once per holder, since binding
         * never changes them.
         */
        init {
            mRmbText.typeface = FontHelper.getTypeface(itemView.context)
            mNumberText.typeface = FontHelper.getTypeface(itemView.context)
            mDiscountText.typeface = FontHelper.getTypeface(itemView.context)
            mRmbText.text = LanguageHelper.getString("m_global_money")
        }
    }
}
