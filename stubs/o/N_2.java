// Stands in for AppCompat's PopupMenu under its R8 name o.N_2, built on the real MenuBuilder and MenuPopupHelper:
// a the menu, c the popup helper, d the item-click listener (N_2.a_2).
package o;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

public class N_2 {
    /** PopupMenu.OnMenuItemClickListener. */
    public interface a_2 extends PopupMenu.OnMenuItemClickListener {
    }

    /**
     * MenuPopupHelper with the members the tree reads: g force-show-icon, i the popup, e the anchor,
     * b() tryShow, d(x, y, useOffsets, showTitle) show at an offset.
     */
    public static class Helper extends MenuPopupHelper {
        /** The shown popup's settings: n(force) sets force-show-icon. */
        public final class Popup {
            public void n(boolean force) {
                setForceShowIcon(force);
            }
        }

        public boolean g;
        public final Popup i = new Popup();
        public final View e;

        public Helper(Context context, MenuBuilder menu, View anchor) {
            super(context, menu, anchor, false, androidx.appcompat.R.attr.popupMenuStyle);
            this.e = anchor;
        }

        public boolean b() {
            setForceShowIcon(g);
            return tryShow();
        }

        /**
         * Unlike MenuPopupHelper, which passes showTitle on to the popup, this ignores it:
         * tryShow(x, y) shows the title and tryShow() does not, so the title follows useOffsets.
         */
        public void d(int x, int y, boolean useOffsets, boolean showTitle) {
            setForceShowIcon(g);
            if (useOffsets) {
                tryShow(x, y);
            } else {
                tryShow();
            }
        }
    }

    public final MenuBuilder a;
    public final Helper c;
    public a_2 d;

    public N_2(Context context, View anchor, int gravity) {
        this.a = new MenuBuilder(context);
        this.a.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                return d != null && d.onMenuItemClick(item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        // Unlike PopupMenu, this sets no dismiss listener on the helper.
        this.c = new Helper(context, this.a, anchor);
        this.c.setGravity(gravity);
    }
}
