/*
 * Shows a list of sessions as data-bound rows, each wired to the same click listener. There is no
 * list until setSchedule supplies one, and that call then redraws every row. Each bind hands the
 * row its position, its session and the listener.
 */
package com.syvivan.app.ui.fragment.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syvivan.app.R
import com.syvivan.app.data.db.model.session.Session
import com.syvivan.app.databinding.ScheduleListItemBinding
import com.syvivan.app.ui.listeners.OnScheduleDayClickListener

class ScheduleAdapter(

    /**
     * Click listener for the schedule items
     */
    protected val reportClickListener: OnScheduleDayClickListener
) : RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder>() {

    /**
     * Null until setSchedule is called, so the adapter reports zero rows before then.
     */
    private var mSessions: List<Session>? = null

    override fun getItemCount(): Int =
        mSessions?.size ?: 0

    fun setSchedule(sessions: List<Session>) {
        mSessions = sessions
        // Redraws all rows, since the whole list is replaced at once.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ScheduleListItemBinding>(
            layoutInflater,
            R.layout.schedule_list_item,
            parent,
            false
        )
        return ScheduleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        val sessions = mSessions ?: return
        val sessionItem = sessions[position] ?: return
        holder.binding.apply {
            this.position = position
            session = sessionItem
            callback = reportClickListener
            // Applies the bound values now instead of on the next frame, so a recycled row never
            // shows its previous session.
            executePendingBindings()
        }
    }

    class ScheduleViewHolder(val binding: ScheduleListItemBinding) : RecyclerView.ViewHolder(binding.root)

}
