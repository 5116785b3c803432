/*
 * Subclasses PopupMenu with only a constructor, adding no behavior of its own.
 */
package com.prinorix.asaneh.app;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

public class MyPopupMenu extends PopupMenu {

    public MyPopupMenu(Context context, View anchor) {
        super(context, anchor);
    }
}
