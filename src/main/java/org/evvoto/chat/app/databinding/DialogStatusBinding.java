/*
 * Binds dialog_status, a ConstraintLayout with a MaterialButton under button_select and a
 * RecyclerView under list. Its one factory inflates the layout without a parent and resolves both
 * children with nested checks, throwing a NullPointerException if either is missing.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.evvoto.app.R;

public final class DialogStatusBinding implements ViewBinding {
    public final RecyclerView list;
    public final ConstraintLayout root;
    public final MaterialButton selectButton;

    /**
     * getRoot is declared to return View, so callers that need the ConstraintLayout type use the
     * root field instead.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    public DialogStatusBinding(ConstraintLayout rootView, MaterialButton selectButton, RecyclerView list) {
        this.root = rootView;
        this.selectButton = selectButton;
        this.list = list;
    }

    /**
     * No parent is passed, so layout parameters declared on the root are not applied and the root
     * is not attached here.
     */
    public static DialogStatusBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_status, null, false);
        // Tracks the id being looked up so a missing view can be reported by name.
        int id = R.id.button_select;
        MaterialButton selectButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.button_select);
        if (selectButton != null) {
            // id is updated before the second lookup, so if the button is found but list is
            // missing, the message names list.
            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, R.id.list);
            if (list != null) {
                return new DialogStatusBinding((ConstraintLayout) root, selectButton, list);
            }
        }
        // Reached when either lookup returns null; the name comes from whichever id was searched
        // last.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
