/*
 * Backs a RecyclerView of arrears detail rows, each showing a resource's name, debt and usage
 * fields. The adapter keeps its own list, which replaceItems refills from the caller's list before
 * it rebinds every row. A row shows or hides its detail section and arrow according to the item's
 * isExpand value, which the adapter only reads. A tap passes the bound position and item to the
 * registered OnItemClickListener, so expanding a row has to happen by changing the item and
 * refreshing the list.
 */
package com.ralrerel.hcaccountbalance.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrerel.haaccountbalance.R
import com.ralrerel.hcaccountbalance.model.entity.HCArrearsDetail
import listener.ViewClickListener
import textutil.TextFormatter
import language.LanguageHelper

class HCArrearsDetailAdapter(private val context: Context, data: List<HCArrearsDetail>?) :
        RecyclerView.Adapter<HCArrearsDetailAdapter.VH>() {

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Elements are copied in by replaceItems, so later changes to the caller's list appear only
     * after replaceItems is called again.
     */
    private val items: MutableList<HCArrearsDetail>

    init {
        items = ArrayList()
        // replaceItems is reached here only for non-empty data, so a null or empty list leaves the
        // adapter empty.
        if (data != null) {
            if (data.isNotEmpty()) {
                replaceItems(data)
            }
        }
    }

    /**
     * The list must not be null, since the !! throws NullPointerException; an empty list clears
     * every row.
     */
    fun replaceItems(list: List<HCArrearsDetail>?) {
        items.clear()
        items.addAll(list!!)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // With no items there is nothing to bind, so the method returns before indexing.
        if (items.size == 0) {
            return
        }
        val item = items[position]
        if (item != null) {
            holder.nameView.text = TextFormatter.safeText(item.resourceName)
            // A debt amount of "35.2" becomes "¥35.2".
            val quota = java.lang.String.format("¥%s", item.debtAmount)
            holder.quotaView.text = quota
            holder.idView.text = TextFormatter.safeText(item.resourceInstanceId)
            holder.specView.text = TextFormatter.safeText(item.productSpecDesc)
            // The region name is assigned as is, without safeText.
            holder.areaView.text = item.regionTypeName
            holder.useTypeView.text = TextFormatter.safeText(item.priceFactorName)
            // Amount and unit are joined without a space, so "10" and "GB" give "10GB".
            val amount = java.lang.String.format("%s%s", TextFormatter.safeText(item.usageAmount),
                    item.usageMeasureShow)
            holder.useTimeView.text = amount
            holder.freedTimeView.text = TextFormatter.safeText(item.enterFreezeTime)
            // The adapter never changes isExpand, so a row's state changes only when the item
            // changes and the row is bound again.
            if (item.isExpand) {
                holder.arrowView.setImageResource(R.mipmap.icon_black_arrow_up)
                holder.detailContainer.visibility = View.VISIBLE
            } else {
                holder.arrowView.setImageResource(R.mipmap.icon_black_arrow_down)
                holder.detailContainer.visibility = View.GONE
            }
            // A new listener is attached on every bind and captures that bind's position and item;
            // the field is read at tap time, so a listener set after binding still works, and taps
            // do nothing while it is null.
            holder.itemView.setOnClickListener(object : ViewClickListener() {
                override fun onViewClick(v: View) {
                    if (onItemClickListener != null) {
                        onItemClickListener!!.onItemClick(position, item)
                    }
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemView = LayoutInflater.from(context).inflate (
                R.layout.item_arrears_detail, parent, false)
        return VH(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.onItemClickListener = listener
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnItemClickListener {
        fun onItemClick(position: Int, entity: HCArrearsDetail)
    }

    /**
     * Looks up each child view once per holder, so binding does not search the layout again.
     */
    inner class VH internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val nameView: TextView = itemView.findViewById(R.id.tv_name)
        internal val quotaView: TextView = itemView.findViewById(R.id.tv_quota)
        internal val detailContainer: LinearLayout = itemView.findViewById(R.id.ll_detail_container)

        internal val idHintView: TextView = itemView.findViewById(R.id.tv_id_hint)
        internal val idView: TextView = itemView.findViewById(R.id.tv_id)
        internal val specHintView: TextView = itemView.findViewById(R.id.tv_specification_hint)
        internal val specView: TextView = itemView.findViewById(R.id.tv_specification)
        internal val areaHintView: TextView = itemView.findViewById(R.id.tv_area_hint)
        internal val areaView: TextView = itemView.findViewById(R.id.tv_area)
        internal val useTypeHintView: TextView = itemView.findViewById(R.id.tv_use_type_hint)
        internal val useTypeView: TextView = itemView.findViewById(R.id.tv_use_type)
        internal val useTimeHintView: TextView = itemView.findViewById(R.id.tv_use_time_hint)
        internal val useTimeView: TextView = itemView.findViewById(R.id.tv_use_time)
        internal val freedTimeHintView: TextView = itemView.findViewById(R.id.tv_freed_time_hint)
        internal val freedTimeView: TextView = itemView.findViewById(R.id.tv_freed_time)
        internal val arrowView: ImageView = itemView.findViewById(R.id.iv_arrow)

        /**
         * The labels do not depend on the item, so they are set once per holder rather than on
         * every bind.
         */
        init {
            bindHints()
        }

        private fun bindHints() {
            // id: resource instance id
            idHintView.text = LanguageHelper.getLanguage("m_global_id")
            specHintView.text = LanguageHelper.getLanguage("m_global_spec")
            areaHintView.text = LanguageHelper.getLanguage("m_global_cloud_service")
            // usage type: i.e. price factor name
            useTypeHintView.text = LanguageHelper.getLanguage("m_global_usage_type")
            // usage: usage amount
            useTimeHintView.text = LanguageHelper.getLanguage("m_global_usage")
            freedTimeHintView.text = LanguageHelper.getLanguage("m_global_resource_release_time")
        }
    }
}
