/*
 * Context menu listener that adds no items to any menu it is given.
 */
package com.norsavex;

import android.view.ContextMenu;
import android.view.View;

public final class EmptyContextMenuListener implements View.OnCreateContextMenuListener {
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) { }
}
