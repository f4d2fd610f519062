/*
 * Feeds SelectPlanItem rows to a RecyclerView and tracks one selected plan id; tapping a row
 * passes its item to the selectedPlan callback, records its id and rebinds every row so the
 * focused background follows the selection.
 */
package com.syvivan.app.ui.activity.selectPlan.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvivan.app.R
import com.syvivan.app.ui.model.SelectPlanItem

import org.jetbrains.anko.sdk27.coroutines.onClick

class SelectPlanAdapter(var selectedPlan: (SelectPlanItem) -> Unit) : RecyclerView.Adapter<PlanViewHolder>() {

    private var itemsList: List<SelectPlanItem>? = null
    var selectedPlanId: Int? = null

    fun setItems(items: List<SelectPlanItem>?) {
        // A null list keeps the current items but still triggers a full refresh.
        items?.let { itemsList = it }
        notifyDataSetChanged()
    }

    fun setSelectedPlan(planId: Int) {
        val list = itemsList ?: return
        // This is -1 when no item has planId, and only this one row is redrawn.
        val id = list.indexOfFirst { it.id == planId }
        selectedPlanId = planId
        notifyItemChanged(id)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.select_plan_item_row, parent, false)
        return PlanViewHolder(layout)
    }

    override fun getItemCount(): Int {
        return itemsList?.size ?: 0
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        itemsList?.get(position)?.let { items ->
            holder.onBind(position, items)
            holder.itemView.onClick { selectedPlan(items)
               selectedPlanId =  items.id
                notifyDataSetChanged()
            }
            // A row gets the focused background only when its item's id equals selectedPlanId;
            // every other row gets the unfocused drawable.
            holder.itemView.setBackgroundResource(if(items.id == selectedPlanId) R.drawable.select_plan_item_background_focused else R.drawable.select_plan_item_background_unfocused)
        }
    }
}
