/*
 * Lists recent applications by name and shows a small origin icon for those whose getFromConsole
 * value is the string "true". updateItems replaces the whole list without any size cap and rebinds
 * all rows. View holders use bindingAdapterPosition to find the tapped item and forward it to the
 * click and long-click listener types declared by RecentlyUsedAdapter.
 */
package com.ralrerel.hcconsole.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.SafeListUtils
import com.ralrerel.hcconsole.R
import com.ralrerel.hcconsole.databinding.ItemRecentlyUsedBinding
import com.ralrerel.hcmiddleware.data.datamodel.HCRecentApplication
import unnamed.CollectionUtils
import com.ralrerel.hcconsole.console.adapter.RecentlyUsedAdapter.OnItemClickListener
import com.ralrerel.hcconsole.console.adapter.RecentlyUsedAdapter.OnItemLongClickListener

class HCRecentlyUsedAdapter(
    private val context: Context,
    data: List<HCRecentApplication>?,
) : RecyclerView.Adapter<HCRecentlyUsedAdapter.VH>() {

    /**
     * Holds its own copy of the elements. The constructor and updateItems are the only writers.
     */
    private val items: MutableList<HCRecentApplication> = ArrayList()

    var onItemClickListener: OnItemClickListener? = null
    var onItemLongClickListener: OnItemLongClickListener? = null

    init {
        if (CollectionUtils.isNotEmpty(data)) {
            updateItems(data!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_recently_used, parent, false)
        return VH(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // A position with no item returns early and leaves the holder's previous contents as they
        // were.
        val item = SafeListUtils.getOrNull(items, position) ?: return
        holder.binding.name.text = item.getName()
        // Only the exact lowercase string "true" shows the icon. Null, "TRUE" or "1" hide it with
        // GONE, so the layout collapses its space.
        holder.binding.fromIcon.visibility =
            if ("true" == item.getFromConsole()) View.VISIBLE else View.GONE
    }

    fun updateItems(newData: List<HCRecentApplication>) {
        items.clear()
        items.addAll(newData)
        notifyDataSetChanged()
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener,
        View.OnLongClickListener {

        val binding: ItemRecentlyUsedBinding = ItemRecentlyUsedBinding.bind(itemView)

        init {
            binding.root.setOnClickListener(this)
            binding.root.setOnLongClickListener(this)
        }

        override fun onClick(v: View) {
            // bindingAdapterPosition is the position within this adapter, so items is indexed
            // correctly even when the adapter is nested in a combined adapter.
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val item = items[position]
            onItemClickListener?.onItemClick(position, item)
        }

        override fun onLongClick(v: View?): Boolean {
            val position = bindingAdapterPosition
            // Returning false leaves the long press unconsumed when the holder has no position.
            if (position == RecyclerView.NO_POSITION) return false
            val item = items[position]
            onItemLongClickListener?.onItemLongClick(position, item)
            // Consumed even when no long-click listener is set.
            return true
        }
    }

}
