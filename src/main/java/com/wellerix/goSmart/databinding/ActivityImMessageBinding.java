/*
 * Binds the activity_im_message layout, whose root is a RelativeLayout, and exposes seven of its
 * children as final fields. Two of them are RecyclerViews, and the rest are the input field, the
 * length label, the send image and two LinearLayout containers. inflate creates the tree and may
 * add it to a parent, then passes the root to bind. bind resolves every id in a fixed order and
 * constructs the binding only when all are present; otherwise it throws naming the first missing
 * id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ActivityImMessageBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; nothing else writes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView commonWordsRecyclerView;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final LinearLayout messageInputContainer;

  @NonNull
  public final TextView messageLength;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final ImageView messageSend;

  @NonNull
  public final LinearLayout messageUserActionContainer;

  /**
   * Private; bind is the sole caller, and it passes views only after every null check has passed.
   */
  private ActivityImMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView commonWordsRecyclerView, @NonNull EditText messageInput,
      @NonNull LinearLayout messageInputContainer, @NonNull TextView messageLength,
      @NonNull RecyclerView messageRecyclerView, @NonNull ImageView messageSend,
      @NonNull LinearLayout messageUserActionContainer) {
    this.rootView = rootView;
    this.commonWordsRecyclerView = commonWordsRecyclerView;
    this.messageInput = messageInput;
    this.messageInputContainer = messageInputContainer;
    this.messageLength = messageLength;
    this.messageRecyclerView = messageRecyclerView;
    this.messageSend = messageSend;
    this.messageUserActionContainer = messageUserActionContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached, and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the inflated layout's own root, even when a parent is supplied
    // for layout params.
    View root = inflater.inflate(R.layout.activity_im_message, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The id is assigned before the lookup so that a break leaves the failing id in place for
      // the message.
      id = R.id.common_words_recycler_view;
      RecyclerView commonWordsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonWordsRecyclerView == null) {
        break missingId;
      }

      id = R.id.message_input;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.message_input_container;
      LinearLayout messageInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageInputContainer == null) {
        break missingId;
      }

      id = R.id.message_length;
      TextView messageLength = ViewBindings.findChildViewById(rootView, id);
      if (messageLength == null) {
        break missingId;
      }

      id = R.id.message_recycler_view;
      RecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = R.id.message_send;
      ImageView messageSend = ViewBindings.findChildViewById(rootView, id);
      if (messageSend == null) {
        break missingId;
      }

      id = R.id.message_user_action_container;
      LinearLayout messageUserActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageUserActionContainer == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityImMessageBinding((RelativeLayout) rootView, commonWordsRecyclerView,
          messageInput, messageInputContainer, messageLength, messageRecyclerView, messageSend,
          messageUserActionContainer);
    }
    // Example: if message_send and message_user_action_container are both absent, the block exits
    // at message_send, since it is checked first, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
