/*
 * Binds the contact-us layout to typed view references. inflate builds the view tree from
 * R.layout.activity_contact_us. bind then finds 21 required child views by id and passes them,
 * with the root cast to RelativeLayout, to the private constructor. Both inflate overloads end in
 * bind, so every instance comes from bind and every public field holds a view that was found. The
 * fields are final references into the one tree that was bound. A missing id stops construction
 * with a NullPointerException that names it.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityContactUsBinding implements ViewBinding {
    /**
     * The view bind was given, cast to RelativeLayout; getRoot hands it out, and every field below
     * refers to a view inside it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is set once by the constructor and is never null, because bind
     * returns only after all 21 lookups have succeeded.
     */
    @NonNull
    public final Button btnSend;

    @NonNull
    public final AppBarLayout contactUsAppBar;

    @NonNull
    public final CollapsingToolbarLayout contactUsCollapsingToolbar;

    @NonNull
    public final RelativeLayout contactUsInputTypeContainer;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final AppCompatTextView etEmailMask;

    @NonNull
    public final EditText etMessageContent;

    @NonNull
    public final EditText etName;

    @NonNull
    public final AppCompatTextView etNameMask;

    @NonNull
    public final EditText etTelephone;

    @NonNull
    public final AppCompatTextView etTelephoneMask;

    @NonNull
    public final LinearLayout facebookContainer;

    @NonNull
    public final ImageView ivCollapseClose;

    @NonNull
    public final LinearLayout lineContainer;

    @NonNull
    public final LinearLayout llSocialContainer;

    @NonNull
    public final LottieAnimationView loading;

    /**
     * Child view whose layout id is root; it is a different object from rootView, which is what
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvContactUsDescription;

    @NonNull
    public final TextView tvQuestionType;

    @NonNull
    public final TextView tvVersionName;

    @NonNull
    public final Toolbar userAccountToolbar;

    /**
     * Private, so bind is the only caller and each argument has already passed its null check; it
     * only stores references and does no lookups itself.
     */
    private ActivityContactUsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSend,
            @NonNull AppBarLayout contactUsAppBar,
            @NonNull CollapsingToolbarLayout contactUsCollapsingToolbar,
            @NonNull RelativeLayout contactUsInputTypeContainer, @NonNull EditText etEmail,
            @NonNull AppCompatTextView etEmailMask, @NonNull EditText etMessageContent,
            @NonNull EditText etName, @NonNull AppCompatTextView etNameMask,
            @NonNull EditText etTelephone, @NonNull AppCompatTextView etTelephoneMask,
            @NonNull LinearLayout facebookContainer, @NonNull ImageView ivCollapseClose,
            @NonNull LinearLayout lineContainer, @NonNull LinearLayout llSocialContainer,
            @NonNull LottieAnimationView loading, @NonNull LinearLayout root,
            @NonNull TextView tvContactUsDescription, @NonNull TextView tvQuestionType,
            @NonNull TextView tvVersionName, @NonNull Toolbar userAccountToolbar) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.contactUsAppBar = contactUsAppBar;
        this.contactUsCollapsingToolbar = contactUsCollapsingToolbar;
        this.contactUsInputTypeContainer = contactUsInputTypeContainer;
        this.etEmail = etEmail;
        this.etEmailMask = etEmailMask;
        this.etMessageContent = etMessageContent;
        this.etName = etName;
        this.etNameMask = etNameMask;
        this.etTelephone = etTelephone;
        this.etTelephoneMask = etTelephoneMask;
        this.facebookContainer = facebookContainer;
        this.ivCollapseClose = ivCollapseClose;
        this.lineContainer = lineContainer;
        this.llSocialContainer = llSocialContainer;
        this.loading = loading;
        this.root = root;
        this.tvContactUsDescription = tvContactUsDescription;
        this.tvQuestionType = tvQuestionType;
        this.tvVersionName = tvVersionName;
        this.userAccountToolbar = userAccountToolbar;
    }

    /**
     * Returns the top-level view typed as RelativeLayout rather than View, so callers can use it
     * without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step; parent, when given, supplies the layout params the root is
     * inflated with, and attachToParent decides whether the root is also added to it.
     */
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: with true, LayoutInflater returns the parent instead
        // of the inflated root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
        // Attaching is done by hand after inflating; a true attachToParent needs a non-null
        // parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds a binding over a tree that is already inflated and must be a RelativeLayout
     * containing every id below; it checks the ids in a fixed order and stops at the first one it
     * can't find.
     */
    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, the failing id is still in
        // scope for the error message.
        int id;
        // Labeled block used as a forward jump: any failed lookup breaks out to the error path,
        // while success returns from inside the block.
        missingId:
        {
            // id is assigned before each lookup, so it always holds the id being searched for; the
            // order of these steps decides which id is reported when several are missing, e.g.
            // with both et_email and et_name absent, the message names et_email.
            id = R.id.btn_send;
            Button btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.contact_us_app_bar;
            AppBarLayout contactUsAppBar = ViewBindings.findChildViewById(rootView, id);
            if (contactUsAppBar == null) {
                break missingId;
            }

            id = R.id.contact_us_collapsing_toolbar;
            CollapsingToolbarLayout contactUsCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (contactUsCollapsingToolbar == null) {
                break missingId;
            }

            id = R.id.contact_us_input_type_container;
            RelativeLayout contactUsInputTypeContainer = ViewBindings.findChildViewById(rootView, id);
            if (contactUsInputTypeContainer == null) {
                break missingId;
            }

            id = R.id.et_email;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_email_mask;
            AppCompatTextView etEmailMask = ViewBindings.findChildViewById(rootView, id);
            if (etEmailMask == null) {
                break missingId;
            }

            id = R.id.et_message_content;
            EditText etMessageContent = ViewBindings.findChildViewById(rootView, id);
            if (etMessageContent == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_name_mask;
            AppCompatTextView etNameMask = ViewBindings.findChildViewById(rootView, id);
            if (etNameMask == null) {
                break missingId;
            }

            id = R.id.et_telephone;
            EditText etTelephone = ViewBindings.findChildViewById(rootView, id);
            if (etTelephone == null) {
                break missingId;
            }

            id = R.id.et_telephone_mask;
            AppCompatTextView etTelephoneMask = ViewBindings.findChildViewById(rootView, id);
            if (etTelephoneMask == null) {
                break missingId;
            }

            id = R.id.facebook_container;
            LinearLayout facebookContainer = ViewBindings.findChildViewById(rootView, id);
            if (facebookContainer == null) {
                break missingId;
            }

            id = R.id.iv_collapse_close;
            ImageView ivCollapseClose = ViewBindings.findChildViewById(rootView, id);
            if (ivCollapseClose == null) {
                break missingId;
            }

            id = R.id.line_container;
            LinearLayout lineContainer = ViewBindings.findChildViewById(rootView, id);
            if (lineContainer == null) {
                break missingId;
            }

            id = R.id.ll_social_container;
            LinearLayout llSocialContainer = ViewBindings.findChildViewById(rootView, id);
            if (llSocialContainer == null) {
                break missingId;
            }

            id = R.id.loading;
            LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.root;
            LinearLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.tv_contact_us_description;
            TextView tvContactUsDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvContactUsDescription == null) {
                break missingId;
            }

            id = R.id.tv_question_type;
            TextView tvQuestionType = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionType == null) {
                break missingId;
            }

            id = R.id.tv_version_name;
            TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionName == null) {
                break missingId;
            }

            id = R.id.user_account_toolbar;
            Toolbar userAccountToolbar = ViewBindings.findChildViewById(rootView, id);
            if (userAccountToolbar == null) {
                break missingId;
            }

            // Reached only when all 21 lookups found a view; the cast throws ClassCastException if
            // the tree's top view is not a RelativeLayout.
            return new ActivityContactUsBinding((RelativeLayout) rootView, btnSend, contactUsAppBar,
                    contactUsCollapsingToolbar, contactUsInputTypeContainer, etEmail,
                    etEmailMask, etMessageContent, etName, etNameMask, etTelephone,
                    etTelephoneMask, facebookContainer, ivCollapseClose, lineContainer,
                    llSocialContainer, loading, root, tvContactUsDescription, tvQuestionType,
                    tvVersionName, userAccountToolbar);
        }
        // Only reachable through a break, so id is the first missing one in lookup order;
        // getResourceName turns it into its full name, such as <package>:id/et_email.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails here, when bind runs, not later at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
