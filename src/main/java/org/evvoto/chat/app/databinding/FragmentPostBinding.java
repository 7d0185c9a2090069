/*
 * Binds the fragment_post layout: a RecyclerView list, a comment input with a send button and
 * reply description, header views with a toolbar, right-hand button and title, a cover view, and
 * two included progress layouts. bind finds each of these below the root in a fixed order and
 * wraps the loading and secondaryLoading roots in ProgressBigBinding and ProgressSmallBinding,
 * then passes everything to the constructor. The first id that finds nothing ends the search with
 * a NullPointerException naming it. inflate only creates the view tree and hands it to bind.
 */
package org.evvoto.chat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import de.evvoto.app.R;

public final class FragmentPostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShapeableImageView imageUserBig;

  @NonNull
  public final MaterialToolbar navbarContainer;

  @NonNull
  public final EditText inputMainComment;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final TextView textReplyDescription;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView. rootView, layoutComment and
   * appBarContent are all ConstraintLayout, so only their constructor positions tell them apart.
   */
  @NonNull
  public final ConstraintLayout layoutComment;

  /**
   * loading and secondaryLoading are nested bindings of different classes: loading wraps the view
   * under the id loading, and secondaryLoading wraps the one under secondaryLoading.
   */
  @NonNull
  public final ProgressBigBinding loading;

  @NonNull
  public final ProgressSmallBinding secondaryLoading;

  @NonNull
  public final MaterialButton buttonHeaderRight;

  @NonNull
  public final TextView labelHeaderTitle;

  @NonNull
  public final ConstraintLayout appBarContent;

  @NonNull
  public final View visibilityCover;

  /**
   * Stores the references without checks. Because three ConstraintLayouts, two TextViews and two
   * MaterialButtons share types, swapped arguments would compile and bind the wrong views.
   */
  public FragmentPostBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list, @NonNull ShapeableImageView imageUserBig, @NonNull MaterialToolbar navbarContainer, @NonNull EditText inputMainComment, @NonNull MaterialButton buttonSend, @NonNull TextView textReplyDescription, @NonNull ConstraintLayout layoutComment, @NonNull ProgressBigBinding loading, @NonNull ProgressSmallBinding secondaryLoading, @NonNull MaterialButton buttonHeaderRight, @NonNull TextView labelHeaderTitle, @NonNull ConstraintLayout appBarContent, @NonNull View visibilityCover) {
    this.rootView = rootView;
    this.list = list;
    this.imageUserBig = imageUserBig;
    this.navbarContainer = navbarContainer;
    this.inputMainComment = inputMainComment;
    this.buttonSend = buttonSend;
    this.textReplyDescription = textReplyDescription;
    this.layoutComment = layoutComment;
    this.loading = loading;
    this.secondaryLoading = secondaryLoading;
    this.buttonHeaderRight = buttonHeaderRight;
    this.labelHeaderTitle = labelHeaderTitle;
    this.appBarContent = appBarContent;
    this.visibilityCover = visibilityCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_post, parent, false);
    // parent must be non-null whenever attachToParent is true, since the root is added to it by
    // hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostBinding bind(@NonNull View rootView) {
    // Set before every lookup so that after a break it holds the id that failed. For example, if
    // button_send is missing, the four lookups before it pass and id stays R.id.button_send.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView v_list = ViewBindings.findChildViewById(rootView, id);
      if (v_list == null) {
        break missingId;
      }

      id = R.id.image_user_big;
      ShapeableImageView v_imageUserBig = ViewBindings.findChildViewById(rootView, id);
      if (v_imageUserBig == null) {
        break missingId;
      }

      id = R.id.navbar_container;
      MaterialToolbar v_navbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (v_navbarContainer == null) {
        break missingId;
      }

      id = R.id.input_main_comment;
      EditText v_inputMainComment = ViewBindings.findChildViewById(rootView, id);
      if (v_inputMainComment == null) {
        break missingId;
      }

      id = R.id.button_send;
      MaterialButton v_buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonSend == null) {
        break missingId;
      }

      id = R.id.text_reply_description;
      TextView v_textReplyDescription = ViewBindings.findChildViewById(rootView, id);
      if (v_textReplyDescription == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      ConstraintLayout v_layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (v_layoutComment == null) {
        break missingId;
      }

      id = R.id.loading;
      View v_loading_root = ViewBindings.findChildViewById(rootView, id);
      if (v_loading_root == null) {
        break missingId;
      }
      ProgressBigBinding v_loading = ProgressBigBinding.bind(v_loading_root);

      id = R.id.secondaryLoading;
      View v_secondaryLoading_root = ViewBindings.findChildViewById(rootView, id);
      if (v_secondaryLoading_root == null) {
        break missingId;
      }
      // The nested bind runs only after a non-null root was found. An exception from
      // ProgressSmallBinding.bind passes out of this method unchanged.
      ProgressSmallBinding v_secondaryLoading = ProgressSmallBinding.bind(v_secondaryLoading_root);

      id = R.id.button_header_right;
      MaterialButton v_buttonHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (v_buttonHeaderRight == null) {
        break missingId;
      }

      id = R.id.label_header_title;
      TextView v_labelHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (v_labelHeaderTitle == null) {
        break missingId;
      }

      id = R.id.app_bar_content;
      ConstraintLayout v_appBarContent = ViewBindings.findChildViewById(rootView, id);
      if (v_appBarContent == null) {
        break missingId;
      }

      id = R.id.visibility_cover;
      View v_visibilityCover = ViewBindings.findChildViewById(rootView, id);
      if (v_visibilityCover == null) {
        break missingId;
      }

      return new FragmentPostBinding((ConstraintLayout) rootView, v_list, v_imageUserBig, v_navbarContainer, v_inputMainComment, v_buttonSend, v_textReplyDescription, v_layoutComment, v_loading, v_secondaryLoading, v_buttonHeaderRight, v_labelHeaderTitle, v_appBarContent, v_visibilityCover);
    }
    // getResourceName maps the stored id to a name of the form package:id/entry. An id unknown to
    // the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
