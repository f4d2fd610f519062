/*
 * Shows a list of trainings in a RecyclerView, binding each row to the training_item layout
 * through data binding. setTrainings replaces the whole list and redraws every row. Until it is
 * first called, the list is empty.
 */
package com.syvivan.app.ui.fragment.sessions.sessionDay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syvivan.app.R
import com.syvivan.app.data.db.model.training.Training
import com.syvivan.app.databinding.TrainingItemBinding

open class TrainingsListAdapter : RecyclerView.Adapter<TrainingsListAdapter.TrainingViewHolder>() {

    /**
     * Null until setTrainings is first called; getItemCount reports 0 in that case.
     */
    private var mTrainings: List<Training>? = null

    override fun getItemCount(): Int {
        return if (mTrainings == null) 0 else mTrainings!!.size
    }

    fun setTrainings(trainings: List<Training>) {
        mTrainings = trainings
        // Redraws every row, since no diff between the old and new lists is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TrainingViewHolder {
        val binding: TrainingItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.training_item,
            parent,
            false
        )
        return TrainingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: TrainingViewHolder,
        position: Int
    ) {
        // Position comes from getItemCount, so it stays within the list whenever mTrainings is
        // set.
        mTrainings?.get(position)?.let { training ->
            with(holder){
                binding.training = training
                // Applies the binding at once, so the row shows this training rather than the data
                // of a recycled row when it is drawn.
                binding.executePendingBindings()
            }
        }
    }

    class TrainingViewHolder(val binding: TrainingItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
