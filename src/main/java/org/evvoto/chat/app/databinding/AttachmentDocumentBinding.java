/*
 * Binds attachment_document, a ConstraintLayout that shows a document attachment through four
 * TextViews: the attachment text, file size, file extension and a cancelled notice. inflate
 * creates the view tree and bind finds the four children in that order, either wrapping them in a
 * binding or throwing a NullPointerException that names the first id it could not find.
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

public final class AttachmentDocumentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textAttachment;

  @NonNull
  public final TextView textFileSize;

  @NonNull
  public final TextView textFileExtension;

  /**
   * cancelledText is looked up last, so its absence is reported only after the other three text
   * views are found.
   */
  @NonNull
  public final TextView cancelledText;

  /**
   * The constructor stores the views without checking them; when built by bind, every field holds
   * a found view.
   */
  public AttachmentDocumentBinding(@NonNull ConstraintLayout root, @NonNull TextView textAttachment, @NonNull TextView textFileSize, @NonNull TextView textFileExtension, @NonNull TextView cancelledText) {
    this.root = root;
    this.textAttachment = textAttachment;
    this.textFileSize = textFileSize;
    this.textFileExtension = textFileExtension;
    this.cancelledText = cancelledText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AttachmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout parameters for the root without attaching it; the explicit
    // addView below attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.attachment_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the id just searched. For example, if text_attachment
    // exists but text_file_size does not, the block ends with id equal to text_file_size, and the
    // extension and cancelled lookups are skipped.
    missingId: {
      id = R.id.text_attachment;
      TextView v_textAttachment = ViewBindings.findChildViewById(rootView, id);
      if (v_textAttachment == null) {
        break missingId;
      }

      id = R.id.text_file_size;
      TextView v_textFileSize = ViewBindings.findChildViewById(rootView, id);
      if (v_textFileSize == null) {
        break missingId;
      }

      id = R.id.text_file_extension;
      TextView v_textFileExtension = ViewBindings.findChildViewById(rootView, id);
      if (v_textFileExtension == null) {
        break missingId;
      }

      id = R.id.cancelled_text;
      TextView v_cancelledText = ViewBindings.findChildViewById(rootView, id);
      if (v_cancelledText == null) {
        break missingId;
      }

      return new AttachmentDocumentBinding((ConstraintLayout) rootView, v_textAttachment, v_textFileSize, v_textFileExtension, v_cancelledText);
    }
    // Reached only through a break; getResourceName turns the failing id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
