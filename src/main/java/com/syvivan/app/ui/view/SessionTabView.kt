/*
 * Custom tab view that inflates session_tab_layout into itself through data binding and drives it
 * from its own SessionTabVM instance. Callers push a selection flag or a Session into that model,
 * and each change is followed by flushing the binding at once and marking it for a full rebind.
 */
package com.syvivan.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.syvivan.app.R
import com.syvivan.app.data.db.model.session.Session
import com.syvivan.app.databinding.SessionTabLayoutBinding

class SessionTabView : ConstraintLayout {

    private var mBinding: SessionTabLayoutBinding? = null
    val viewModel = SessionTabVM()
    var tag = 0

    constructor(context: Context) : super(context) {
        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated views become children of this ConstraintLayout;
        // both constructors repeat this setup.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.session_tab_layout, this as ViewGroup, true)
        mBinding?.apply {
            model = viewModel
        }
        // Each new tab starts unselected until isSelected is called.
        viewModel.isSelectedTab.set(false)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = DataBindingUtil.inflate(inflater, R.layout.session_tab_layout, this as ViewGroup, true)
        mBinding?.apply {
            model = viewModel
        }
        viewModel.isSelectedTab.set(false)
    }

    fun isSelected(isSelected: Boolean) {
        viewModel.isSelectedTab.set(isSelected)
        mBinding?.executePendingBindings()
        mBinding?.invalidateAll()
    }

    fun setSession(session: Session) {
        viewModel.session.set(session)
        mBinding?.executePendingBindings()
        mBinding?.invalidateAll()
    }
}
