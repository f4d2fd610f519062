/*
 * Extends EndlessAdapter for movements. TYPE_NORMAL rows get a MovementItemBinding, and every
 * other type goes to the base footer holder.
 */
package com.syvivan.app.ui.fragment.video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvivan.app.data.db.model.movements.Movement
import com.syvivan.app.databinding.MovementItemBinding

/**
 * The movement grid: preview and title of each movement; a tap hands the movement to onClick.
 */
class MovementAdapter(val onClick: (Movement) -> Unit) : EndlessAdapter() {

    class MovementViewHolder(val binding: MovementItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_NORMAL)
            MovementViewHolder(MovementItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else super.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * A row that is not a Movement, such as the footer or a null, falls through to the base
         * bind, which does nothing.
         */
        val movement = mItems[position] as? Movement
        if (holder is MovementViewHolder && movement != null) {
            holder.binding.movement = movement
            // executePendingBindings applies the new movement right away, so a recycled row does
            // not show the previous movement for a frame.
            holder.binding.executePendingBindings()
            // The listener captures this row's movement, so a recycled holder gets a new listener
            // with its current item on each bind.
            holder.itemView.setOnClickListener { onClick(movement) }
        } else super.onBindViewHolder(holder, position)
    }
}
