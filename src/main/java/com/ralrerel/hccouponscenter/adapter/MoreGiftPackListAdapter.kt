/*
 * Shows a list of gift-pack models as rows, each with a title, an optional rule link, a get/use
 * label and a nested horizontal list built from the model's contentList. setModels replaces the
 * whole list and redraws every row, and each bind reads the list it stored. Taps on the button
 * area and the rule link go to two separate listeners, which may be set at any time. Each listener
 * receives the row's adapter position, read when the tap happens.
 */
package com.ralrerel.hccouponscenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormenia.portalapp.log.HCLog
import com.ralrerel.hccouponscenter.R
import com.ralrerel.hccouponscenter.datamodel.HCCouponsCenterFloorContentModel
import listener.OnClickListener
import utils.StringUtils
import language.LanguageHelper

class MoreGiftPackListAdapter(private val context: Context)
    : RecyclerView.Adapter<MoreGiftPackListAdapter.MyViewHolder>() {
    /**
     * Null until setModels is called. Both binding and the rule click read from this list.
     */
    private var models: List<HCCouponsCenterFloorContentModel>? = null
    private var itemGetClickListener: OnItemGetClickListener? = null
    private var itemRuleClickListener: OnItemRuleClickListener? = null

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        models?.let { models ->
            if (models.isNotEmpty()) {
                // A null element is logged and the bind returns early, so the recycled row keeps
                // whatever it showed before.
                val hcCouponsCenterFloorContentModel = models[position]
                        ?: kotlin.run {
                            HCLog.e("MoreGiftPackListAdapter", "hcCouponsCenterFloorContentModel == null")
                            return
                        }

                bindItem(holder, hcCouponsCenterFloorContentModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_more_package_list, parent, false))
    }

    override fun getItemCount(): Int {
        models?.let {
            return it.size
        }
        return 0
    }

    fun setModels(models: List<HCCouponsCenterFloorContentModel>?) {
        this.models = models
        notifyDataSetChanged()
    }

    private fun bindItem(holder: MyViewHolder, hcCouponsCenterFloorContentModel: HCCouponsCenterFloorContentModel) {
        // Each bind overwrites every text, visibility and nested adapter, so nothing carries over
        // from a previously bound model.
        holder?.apply {
            titleView.text = hcCouponsCenterFloorContentModel.title
            // An empty ruleName falls back to the localized default rule label instead of showing
            // a blank link.
            subTitleView.text = if (StringUtils.isEmpty(hcCouponsCenterFloorContentModel.ruleName)) {
                LanguageHelper.getString("m_coupon_center_rule_name")
            } else hcCouponsCenterFloorContentModel.ruleName
            // The rule link is hidden when StringUtils reports ruleUrl as empty, so a GONE
            // subtitle cannot deliver the rule click below for that row.
            subTitleView.visibility = if (StringUtils.isEmpty(hcCouponsCenterFloorContentModel.ruleUrl)) View.GONE else View.VISIBLE
            contentView.text = if (hcCouponsCenterFloorContentModel.isHave) LanguageHelper.getString("m_coupon_center_use") else LanguageHelper.getString("m_coupon_center_receive")
            // A fresh layout manager and a fresh nested adapter are built on every bind, so the
            // inner list always matches the current model. isHave is passed down so the inner
            // items can match this row's state.
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = MoreGiftPackHorizontalAdapter(context, hcCouponsCenterFloorContentModel.contentList, hcCouponsCenterFloorContentModel.isHave)
        }
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
        val subTitleView: TextView = itemView.findViewById(R.id.tv_sub_title)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.rv_list)

        /**
         * Only the click target is held here. The label inside it is exposed as contentView for
         * the listener.
         */
        private val buttonLayout: RelativeLayout = itemView.findViewById(R.id.rl_get)
        val contentView: TextView = itemView.findViewById(R.id.tv_get_content)

        init {

            buttonLayout.setOnClickListener(object : OnClickListener() {
                override fun onSingleClick(v: View?) {
                    if (itemGetClickListener != null) {
                        // contentView is passed so the listener can change the label after it
                        // handles the tap. adapterPosition is read at tap time and can be
                        // RecyclerView.NO_POSITION while the row is being removed.
                        itemGetClickListener?.onItemGet(adapterPosition, contentView)
                    }
                }
            })

            subTitleView.setOnClickListener(object : OnClickListener() {
                override fun onSingleClick(v: View?) {
                    if (itemRuleClickListener != null) {
                        // Looks the model up again by current position. Both the list and ruleUrl
                        // are force-unwrapped, so a null there throws rather than being ignored.
                        itemRuleClickListener?.onRuleClick(models!![adapterPosition].ruleUrl!!, adapterPosition)
                    }
                }
            })
        }
    }


    /**
     * Item getButton的点击事件监听
     */
    interface OnItemGetClickListener {
        /**
         * item get点击事件
         */
        fun onItemGet(position: Int, textView: TextView?)
    }

    /**
     * 设置点击事件监听器
     *
     * @param onItemGetClickListener listen
     */
    fun setOnItemGetClickListener(onItemGetClickListener: OnItemGetClickListener?) {
        // Passing null turns off get-button callbacks, because the click code checks for null
        // first.
        this.itemGetClickListener = onItemGetClickListener
    }

    interface OnItemRuleClickListener {
        fun onRuleClick(url: String, position: Int)
    }

    fun setOnItemRuleClickListener(onItemRuleClickListener: OnItemRuleClickListener?) {
        // Passing null turns off rule-link callbacks in the same way.
        this.itemRuleClickListener = onItemRuleClickListener
    }


}
