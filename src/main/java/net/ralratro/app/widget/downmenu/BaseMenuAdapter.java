/*
 * Contract for a drop-down menu: per position it supplies a tab view and a menu view, gives the
 * position count, and restyles a tab when its selection changes.
 */
package net.ralratro.app.widget.downmenu;

import android.view.View;
import android.view.ViewGroup;

public abstract class BaseMenuAdapter {
    public abstract View getMenuView(int position, ViewGroup parentContainer);

    public abstract android.view.View getTabView(int position, ViewGroup parentContainer);

    public abstract void menuSelected(android.view.View tabView, int position);

    public abstract void menuUnselected(android.view.View tabView);

    public abstract int getCount();
}
