// Stand-in for AndroidSwipeLayout's `com.daimajia.swipe.interfaces.SwipeAdapterInterface`: what
// SwipeItemRecyclerMangerImpl.bindView needs from an adapter, the id of a row's SwipeLayout.
package com.daimajia.swipe.interfaces;

public interface SwipeAdapterInterface {

    int getSwipeLayoutResourceId(int position);
}
