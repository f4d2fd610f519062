/*
 * A Realm-backed RecyclerView adapter that can also drive swipe-to-reveal rows. It inherits
 * Realm's list updates and implements the swipe library's manager and adapter interfaces by
 * forwarding each of those calls to one SwipeItemRecyclerMangerImpl. Subclasses supply view holder
 * creation and binding, while open/closed row state lives in the shared manager.
 */
package com.syvivan.app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface
import com.daimajia.swipe.util.Attributes
import io.realm.OrderedRealmCollection
import io.realm.RealmModel
import io.realm.RealmRecyclerViewAdapter

abstract class RealmSwipeRecyclerViewAdapter<T : RealmModel, VH : RecyclerView.ViewHolder>
  (data: OrderedRealmCollection<T>, autoUpdate: Boolean, updateOnModification: Boolean)
  : RealmRecyclerViewAdapter<T, VH>(data, autoUpdate, updateOnModification),
  SwipeItemMangerInterface, SwipeAdapterInterface {
  /**
   * Built with this adapter so the manager can act on its rows. It is a var, so replacing it
   * discards every open position recorded so far.
   */
  var mItemManger = SwipeItemRecyclerMangerImpl(this)

  @Override
  override fun openItem(position: Int) {
    mItemManger.openItem(position)
  }

  @Override
  override fun closeItem(position: Int) {
    mItemManger.closeItem(position)
  }

  @Override
  override fun closeAllExcept(layout: SwipeLayout) {
    mItemManger.closeAllExcept(layout)
  }

  @Override
  override fun closeAllItems() {
    mItemManger.closeAllItems()
  }

  @Override
  override fun getOpenItems(): List<Int> {
    // Positions reported here are the ones the manager has recorded as open.
    return mItemManger.openItems
  }

  @Override
  override fun getOpenLayouts(): MutableList<SwipeLayout> {
    return mItemManger.openLayouts
  }

  @Override
  override fun removeShownLayouts(layout: SwipeLayout) {
    mItemManger.removeShownLayouts(layout)
  }

  @Override
  override fun isOpen(position: Int): Boolean {
    return mItemManger.isOpen(position)
  }

  @Override
  override fun getMode(): Attributes.Mode {
    return mItemManger.mode
  }

  /**
   * The mode is stored on the manager, so changing it affects how later open and close calls
   * behave for all rows.
   */
  @Override
  override fun setMode(mode: Attributes.Mode) {
    mItemManger.mode = mode
  }

  /**
   * Redeclared abstract so each subclass must create and bind its own rows.
   */
  abstract override fun onBindViewHolder(viewHolder: VH, position: Int)

  abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH
}
