/*
 * Backs the RecyclerView of arrears grouped by cloud service type, one row per type with its name,
 * debt amount and count. Its list, replaceItems and click handling follow the detail adapter: the
 * caller's list is copied in and every row is rebound, and a tap passes the bound position and
 * item to the registered listener.
 */
package com.ralrerel.hcaccountbalance.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrerel.haaccountbalance.R
import com.ralrerel.hcaccountbalance.model.entity.DebtInfosForCloudServiceTypeBean
import listener.ViewClickListener
import textutil.TextFormatter

class HCArrearsListAdapter(private val context: Context, data: List<DebtInfosForCloudServiceTypeBean>?) :
        RecyclerView.Adapter<HCArrearsListAdapter.VH>() {

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Kept separate from the caller's list; only replaceItems changes it.
     */
    private val items: MutableList<DebtInfosForCloudServiceTypeBean>

    init {
        items = ArrayList()
        if (data != null) {
            if (data.isNotEmpty()) {
                replaceItems(data)
            }
        }
    }

    /**
     * The list must not be null, since the !! throws; an empty list removes every row.
     */
    fun replaceItems(list: List<DebtInfosForCloudServiceTypeBean>?) {
        items.clear()
        items.addAll(list!!)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (items.size == 0) {
            return
        }
        val item = items[position]
        if (item != null) {
            holder.productTypeView.text = TextFormatter.safeText(item.cloudServiceShowName)
            // The amount and count are shown exactly as given; only the service name goes through
            // safeText.
            holder.quotaView.text = item.debtAmount
            holder.countView.text = item.debtCount
            // The listener field is read at tap time; with none set, the tap is ignored.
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
                R.layout.item_arrears_list, parent, false)
        return VH(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.onItemClickListener = listener
    }

    /**
     * A fun interface, so HCArrearsListActivity can pass a lambda taking position and item.
     */
    fun interface OnItemClickListener {
        fun onItemClick(position: Int, entity: DebtInfosForCloudServiceTypeBean)
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val productTypeView: TextView = itemView.findViewById(R.id.tv_product_type)
        internal val quotaView: TextView = itemView.findViewById(R.id.tv_quota)
        internal val countView: TextView = itemView.findViewById(R.id.tv_count)

    }
}
