/*
 * Binds chat_encryption_info: a ConstraintLayout root with one TextView, message_text. inflate
 * builds the tree and bind finds that child, throwing a NullPointerException that names it when it
 * is absent.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.evvoto.app.R;

public final class ChatEncryptionInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The only child exposed; bind will not construct the binding without it.
   */
  @NonNull
  public final TextView messageText;

  public ChatEncryptionInfoBinding(@NonNull ConstraintLayout root, @NonNull TextView messageText) {
    this.root = root;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatEncryptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEncryptionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation borrows the parent's layout parameters without attaching; the explicit addView
    // attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_encryption_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEncryptionInfoBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup in the block, a failure always reports message_text.
    missingId: {
      id = R.id.message_text;
      TextView v_messageText = ViewBindings.findChildViewById(rootView, id);
      if (v_messageText == null) {
        break missingId;
      }

      return new ChatEncryptionInfoBinding((ConstraintLayout) rootView, v_messageText);
    }
    // getResourceName gives the full resource name of message_text for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
