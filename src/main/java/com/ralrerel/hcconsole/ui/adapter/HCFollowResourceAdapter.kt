/*
 * Shows at most four follow resources as rows with a title, a subtitle and an icon that
 * ImageLoader loads with a default drawable as fallback. Data comes in through the constructor or
 * updateItems. Either path replaces the whole internal list with at most its first four entries
 * and rebinds every row. Each view holder handles clicks on its own row root. It looks up the item
 * at the holder's current adapter position and passes position and item to whichever listener
 * field is set at that moment.
 */
package com.ralrerel.hcconsole.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.SafeListUtils
import com.ralrerel.hcconsole.R
import com.ralrerel.hcconsole.databinding.ItemFollowResourceBinding
import com.ralrerel.hcconsole.datamodel.HCFollowResource
import unnamed.CollectionUtils
import unnamed.IndexedValueCallback
import unnamed.IndexedValueConsumer
import unnamed.ImageLoader

class HCFollowResourceAdapter(
    private val context: Context,
    data: List<HCFollowResource>?,
) : RecyclerView.Adapter<HCFollowResourceAdapter.VH>() {

    companion object {
        /**
         * Row cap used by updateItems. A 7-element input keeps indices 0..3, so getItemCount
         * returns 4.
         */
        private const val MAX_DISPLAY_SIZE = 4
    }

    /**
     * Filled by updateItems through addAll, so rows change only when updateItems is called again,
     * not when the caller edits its own list later.
     */
    private val items: MutableList<HCFollowResource> = ArrayList()

    var onItemClickListener: IndexedValueCallback<HCFollowResource>? = null
    var onItemLongClickListener: IndexedValueConsumer<HCFollowResource>? = null

    init {
        // When CollectionUtils.isNotEmpty does not pass, nothing is copied and the adapter starts
        // with zero rows and no notify call.
        if (CollectionUtils.isNotEmpty(data)) {
            updateItems(data!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_follow_resource, parent, false)
        return VH(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item: HCFollowResource? = SafeListUtils.getOrNull(items, position)
        // Binding is skipped when SafeListUtils.getOrNull yields null for this position.
        if (item != null) {
            holder.binding.tvTitle.text = item.title
            holder.binding.tvSubTitle.text = item.subTitle
            ImageLoader.load(holder.binding.ivIcon, item.iconUrl, R.drawable.svg_smart_default_icon)
        }
    }

    fun updateItems(newData: List<HCFollowResource>) {
        items.clear()
        // The subList is copied element by element by addAll, so later edits to newData do not
        // reach items.
        if (newData.size > MAX_DISPLAY_SIZE) {
            items.addAll(newData.subList(0, MAX_DISPLAY_SIZE))
        } else {
            items.addAll(newData)
        }
        // Signals a full data change, so every visible row is rebound rather than animated item by
        // item.
        notifyDataSetChanged()
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener,
        View.OnLongClickListener {

        val binding: ItemFollowResourceBinding = ItemFollowResourceBinding.bind(itemView)

        /**
         * Listeners are attached once, when the holder is created, not on each bind, so onClick
         * reads the position at tap time.
         */
        init {
            binding.root.setOnClickListener(this)
            binding.root.setOnLongClickListener(this)
        }

        override fun onClick(v: View) {
            val position = adapterPosition
            // NO_POSITION happens while the holder is being removed or awaits layout. Returning
            // here keeps items from being indexed with -1.
            if (position == RecyclerView.NO_POSITION) return
            val item = items[position]
            onItemClickListener?.onIndexedValue(position, item)
        }

        override fun onLongClick(v: View?): Boolean {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return true
            val item = items[position]
            onItemLongClickListener?.accept(position, item)
            // Returning true consumes the long press, including the NO_POSITION case above, so a
            // plain click does not follow it.
            return true
        }
    }
}
