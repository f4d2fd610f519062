/*
 * Binds one subscription-plan row: each SelectPlanItem field goes into its own TextView, prices
 * are formatted through string resources, and the old price is drawn struck through.
 */
package com.syvivan.app.ui.activity.selectPlan.adapter

import android.graphics.Paint
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvivan.app.R
import com.syvivan.app.ui.model.SelectPlanItem

class PlanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each view is looked up on first access and then cached, so findViewById runs at most once
     * per holder for it.
     */
    val periodLabel: TextView by lazy { itemView.findViewById(R.id.period_title) as TextView }
    val popularLabel: TextView by lazy { itemView.findViewById(R.id.popular_label) as TextView }
    val oldPrice: TextView by lazy { itemView.findViewById(R.id.old_price) as TextView }
    val newPrice: TextView by lazy { itemView.findViewById(R.id.new_price) as TextView }
    val perWeekLabel: TextView by lazy { itemView.findViewById(R.id.per_week) as TextView }
    val discount: TextView by lazy { itemView.findViewById(R.id.discount) as TextView }

    fun onBind(position: Int, item: SelectPlanItem?) {
        // A null item or period yields the text "null", because toString is called on the nullable
        // value.
        periodLabel.text = item?.period.toString()
        // A null value leaves the view's previous text in place, which a recycled holder may carry
        // over from another row.
        item?.skuOldPrice?.let { oldPrice.text = it }
        oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        item?.skuPrice?.let { newPrice.text = it }
        item?.weeklyPrice?.let { price -> perWeekLabel.text = itemView.resources.getString(R.string.select_plan_weekly_price, item.currency, price) }
        item?.discount?.let { price -> discount.text = itemView.resources.getString(R.string.select_plan_discount, price) }
        item?.featuredText?.let {
            popularLabel.visibility = View.VISIBLE
            popularLabel.text = it
        }
    }


}
