/*
 * Binds the abusive_chat_messages_item layout: a ConstraintLayout root plus the RecyclerView with
 * id messages_list. inflate builds the tree and passes it to bind, which looks the list up and
 * either returns a binding holding both views or throws a NullPointerException that names the
 * missing id.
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
import de.evvoto.app.R;

public final class AbusiveChatMessagesItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Required child: when it comes from bind this field holds a found view, because bind throws
   * rather than build the binding without it.
   */
  @NonNull
  public final RecyclerView messagesList;

  public AbusiveChatMessagesItemBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView messagesList) {
    this.root = root;
    this.messagesList = messagesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AbusiveChatMessagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbusiveChatMessagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters for the root while inflation itself never attaches;
    // the optional addView afterwards does the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.abusive_chat_messages_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbusiveChatMessagesItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the id that was searched. With one lookup here, a failure always reports messages_list.
    missingId: {
      id = R.id.messages_list;
      RecyclerView v_messagesList = ViewBindings.findChildViewById(rootView, id);
      if (v_messagesList == null) {
        break missingId;
      }

      return new AbusiveChatMessagesItemBinding((ConstraintLayout) rootView, v_messagesList);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
