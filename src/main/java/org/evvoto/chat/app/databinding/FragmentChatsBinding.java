/*
 * Binds fragment_chats: a ConstraintLayout holding the chat list RecyclerView, a new-group button,
 * a search field and two progress layouts wrapped as nested bindings. bind looks up five children
 * in order, wrapping loading in a ProgressBigBinding and secondaryLoading in a
 * ProgressSmallBinding. The binding is returned only when all five are found; otherwise a
 * NullPointerException names the first missing id.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import de.evvoto.app.R;

public final class FragmentChatsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialButton buttonChatsNewGroup;

  @NonNull
  public final TextInputEditText inputChatsSearch;

  /**
   * The two progress fields use different binding types, ProgressBigBinding here and
   * ProgressSmallBinding below, so each must be found under a layout matching its type.
   */
  @NonNull
  public final ProgressBigBinding loading;

  @NonNull
  public final ProgressSmallBinding secondaryLoading;

  /**
   * Stores the views and nested bindings without checks; bind is what makes sure none is missing.
   */
  public FragmentChatsBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView list, @NonNull MaterialButton buttonChatsNewGroup, @NonNull TextInputEditText inputChatsSearch, @NonNull ProgressBigBinding loading, @NonNull ProgressSmallBinding secondaryLoading) {
    this.root = root;
    this.list = list;
    this.buttonChatsNewGroup = buttonChatsNewGroup;
    this.inputChatsSearch = inputChatsSearch;
    this.loading = loading;
    this.secondaryLoading = secondaryLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives the root its layout parameters during inflation; the addView below attaches
    // it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, if list and button_chats_new_group exist but
    // input_chats_search does not, the message names input_chats_search and neither progress
    // layout is searched.
    missingId: {
      id = R.id.list;
      RecyclerView v_list = ViewBindings.findChildViewById(rootView, id);
      if (v_list == null) {
        break missingId;
      }

      id = R.id.button_chats_new_group;
      MaterialButton v_buttonChatsNewGroup = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonChatsNewGroup == null) {
        break missingId;
      }

      id = R.id.input_chats_search;
      TextInputEditText v_inputChatsSearch = ViewBindings.findChildViewById(rootView, id);
      if (v_inputChatsSearch == null) {
        break missingId;
      }

      id = R.id.loading;
      View v_loading_root = ViewBindings.findChildViewById(rootView, id);
      if (v_loading_root == null) {
        break missingId;
      }
      // Wrapped only after the null check passes, so ProgressBigBinding.bind is handed a found
      // view.
      ProgressBigBinding v_loading = ProgressBigBinding.bind(v_loading_root);

      // This id's resource name is secondaryLoading, which is the form the exception message would
      // show if it were missing.
      id = R.id.secondaryLoading;
      View v_secondaryLoading_root = ViewBindings.findChildViewById(rootView, id);
      if (v_secondaryLoading_root == null) {
        break missingId;
      }
      ProgressSmallBinding v_secondaryLoading = ProgressSmallBinding.bind(v_secondaryLoading_root);

      return new FragmentChatsBinding((ConstraintLayout) rootView, v_list, v_buttonChatsNewGroup, v_inputChatsSearch, v_loading, v_secondaryLoading);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
