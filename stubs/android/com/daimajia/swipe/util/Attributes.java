// Stand-in for AndroidSwipeLayout's `com.daimajia.swipe.util.Attributes`: only the Mode enum the
// app uses (how many rows of a list may be open at once).
package com.daimajia.swipe.util;

public class Attributes {

    public enum Mode {
        /** At most one row open: opening one closes the others. */
        Single,
        /** Any number of rows open. */
        Multiple
    }
}
