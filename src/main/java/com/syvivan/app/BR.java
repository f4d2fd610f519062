/*
 * Integer ids for data-binding variable names, used to tell bindings which variable changed.
 */
package com.syvivan.app;

public class BR {
    /**
     * Id 0 stands for all variables; the others run 1 to 14 in alphabetical order of name.
     */
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int backClickListener = 2;
    public static final int callback = 3;
    public static final int firstLine = 4;
    public static final int model = 5;
    public static final int movement = 6;
    public static final int passwordForm = 7;
    public static final int position = 8;
    public static final int rightClickListener = 9;
    public static final int secondLine = 10;
    public static final int session = 11;
    public static final int title = 12;
    public static final int training = 13;
    public static final int viewModel = 14;
}
