/*
 * Wraps a placeholder whose only field is its ConstraintLayout root. Inflation is handed to
 * MessagePlaceholderInflater, and there is no bind method. Instances come from that inflater or
 * from the public constructor.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import de.evvoto.app.R;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.MessagePlaceholderInflater;

public final class MessagePlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MessagePlaceholderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which the delegate receives unchanged.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagePlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The result, including how parent and attachToParent are handled, is whatever
    // MessagePlaceholderInflater.INSTANCE returns.
    return MessagePlaceholderInflater.INSTANCE.invoke(inflater, parent, attachToParent);
  }
}
