/*
 * Declares a PopupWindow subclass with no members of its own, so it behaves exactly like
 * PopupWindow.
 */
package com.rallaria.jinricaipu.widget;

import android.widget.PopupWindow;

public class PopupMenu extends PopupWindow {
}
