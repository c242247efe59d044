/*
 * Binds the views of the activity_recommendation layout to typed fields so callers can reach each
 * widget without looking it up by id. Either inflate method builds the layout and hands its root
 * to bind, which is the single place that resolves children and builds an instance. bind looks up
 * every required child under the root in a fixed order and stops at the first one that is absent,
 * throwing with that view's resource name. Two result-card areas are wrapped in nested
 * IncludeRecommendationResultCardViewBinding objects rather than plain views. The fields are final
 * and are assigned once, in the private constructor.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Instances only come from bind, directly or through inflate, so every field has passed a non-null
 * check before the constructor runs.
 */
public final class ActivityRecommendationBinding implements ViewBinding {
  /**
   * Backs getRoot; the underscore keeps its name apart from the public rootView field, and both
   * hold the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Button btnCustomServiceSend;

  @NonNull
  public final Button btnLocationNext;

  @NonNull
  public final Button btnTimeSend;

  @NonNull
  public final ImageView ivResultClose;

  /**
   * Not a child found by id but the root itself, cast to RelativeLayout in bind, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final RecyclerView rvCustomService;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvChooseAnotherService;

  @NonNull
  public final LinearLayout vAskingBoardContainer;

  @NonNull
  public final LinearLayout vQuestionOptionCustomService;

  @NonNull
  public final LinearLayout vQuestionOptionLocation;

  @NonNull
  public final LinearLayout vQuestionOptionTime;

  @NonNull
  public final RelativeLayout vRecommendationResultContainer;

  /**
   * Both result fields share one binding type, so each wraps its own copy of the same card layout
   * and exposes that card's children.
   */
  @NonNull
  public final IncludeRecommendationResultCardViewBinding vResultRental;

  @NonNull
  public final IncludeRecommendationResultCardViewBinding vResultS2g;

  /**
   * Only assigns; it trusts bind to have already rejected any missing view.
   */
  private ActivityRecommendationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCustomServiceSend, @NonNull Button btnLocationNext,
      @NonNull Button btnTimeSend, @NonNull ImageView ivResultClose,
      @NonNull RelativeLayout rootView2, @NonNull RecyclerView rvChatList,
      @NonNull RecyclerView rvCustomService, @NonNull RecyclerView rvLocation,
      @NonNull RecyclerView rvTime, @NonNull TextView tvChooseAnotherService,
      @NonNull LinearLayout vAskingBoardContainer, @NonNull LinearLayout vQuestionOptionCustomService,
      @NonNull LinearLayout vQuestionOptionLocation, @NonNull LinearLayout vQuestionOptionTime,
      @NonNull RelativeLayout vRecommendationResultContainer,
      @NonNull IncludeRecommendationResultCardViewBinding vResultRental,
      @NonNull IncludeRecommendationResultCardViewBinding vResultS2g) {
    this.rootView_ = rootView;
    this.btnCustomServiceSend = btnCustomServiceSend;
    this.btnLocationNext = btnLocationNext;
    this.btnTimeSend = btnTimeSend;
    this.ivResultClose = ivResultClose;
    this.rootView = rootView2;
    this.rvChatList = rvChatList;
    this.rvCustomService = rvCustomService;
    this.rvLocation = rvLocation;
    this.rvTime = rvTime;
    this.tvChooseAnotherService = tvChooseAnotherService;
    this.vAskingBoardContainer = vAskingBoardContainer;
    this.vQuestionOptionCustomService = vQuestionOptionCustomService;
    this.vQuestionOptionLocation = vQuestionOptionLocation;
    this.vQuestionOptionTime = vQuestionOptionTime;
    this.vRecommendationResultContainer = vRecommendationResultContainer;
    this.vResultRental = vResultRental;
    this.vResultS2g = vResultS2g;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into layout params,
    // so the caller must supply params if it attaches the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent;
    // the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_recommendation, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Control leaves this block normally only through the return; falling past its end means a
    // break, and id still holds the id that failed.
    missingId: {
      // id is set before each lookup so the error can name the failing view. For example, if
      // rv_time is absent, the break happens with id equal to R.id.rv_time, and the later views
      // are never checked.
      id = R.id.btn_custom_service_send;
      Button btnCustomServiceSend = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomServiceSend == null) {
        break missingId;
      }

      id = R.id.btn_location_next;
      Button btnLocationNext = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationNext == null) {
        break missingId;
      }

      id = R.id.btn_time_send;
      Button btnTimeSend = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeSend == null) {
        break missingId;
      }

      id = R.id.iv_result_close;
      ImageView ivResultClose = ViewBindings.findChildViewById(rootView, id);
      if (ivResultClose == null) {
        break missingId;
      }

      // If the inflated root is not a RelativeLayout, this throws ClassCastException rather than
      // the missing-view error, after the first four lookups have passed.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.rv_chat_list;
      RecyclerView rvChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.rv_custom_service;
      RecyclerView rvCustomService = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomService == null) {
        break missingId;
      }

      id = R.id.rv_location;
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_choose_another_service;
      TextView tvChooseAnotherService = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAnotherService == null) {
        break missingId;
      }

      id = R.id.v_asking_board_container;
      LinearLayout vAskingBoardContainer = ViewBindings.findChildViewById(rootView, id);
      if (vAskingBoardContainer == null) {
        break missingId;
      }

      id = R.id.v_question_option_custom_service;
      LinearLayout vQuestionOptionCustomService = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionOptionCustomService == null) {
        break missingId;
      }

      id = R.id.v_question_option_location;
      LinearLayout vQuestionOptionLocation = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionOptionLocation == null) {
        break missingId;
      }

      id = R.id.v_question_option_time;
      LinearLayout vQuestionOptionTime = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionOptionTime == null) {
        break missingId;
      }

      id = R.id.v_recommendation_result_container;
      RelativeLayout vRecommendationResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (vRecommendationResultContainer == null) {
        break missingId;
      }

      id = R.id.v_result_rental;
      // Looked up as a plain View because the nested binding, not this class, knows the card's own
      // widget types.
      View vResultRental = ViewBindings.findChildViewById(rootView, id);
      if (vResultRental == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates unchanged and does not go through
      // the missing-id message below.
      IncludeRecommendationResultCardViewBinding binding_vResultRental = IncludeRecommendationResultCardViewBinding.bind(vResultRental);

      id = R.id.v_result_s2g;
      View vResultS2g = ViewBindings.findChildViewById(rootView, id);
      if (vResultS2g == null) {
        break missingId;
      }
      IncludeRecommendationResultCardViewBinding binding_vResultS2g = IncludeRecommendationResultCardViewBinding.bind(vResultS2g);

      // The same root object fills both the getRoot field and the public rootView field.
      return new ActivityRecommendationBinding((RelativeLayout) rootView, btnCustomServiceSend,
          btnLocationNext, btnTimeSend, ivResultClose, rootView2, rvChatList, rvCustomService,
          rvLocation, rvTime, tvChooseAnotherService, vAskingBoardContainer,
          vQuestionOptionCustomService, vQuestionOptionLocation, vQuestionOptionTime,
          vRecommendationResultContainer, binding_vResultRental, binding_vResultS2g);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
