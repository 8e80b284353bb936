/*
 * Holds direct references to the views of the activity_sony_remote layout, so callers can use them
 * without repeated lookups. Both inflate overloads inflate that layout and pass its root to bind.
 * bind looks up every required child by ID and builds an instance only when all of them are found.
 * If any lookup returns null, bind stops there and throws a NullPointerException that names the
 * missing ID, so an instance built by bind never holds a null view. The root view is stored twice,
 * as rootLayout and containerLayout, and getRoot returns it.
 */
package com.beltenia.changhongremotecontrol;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Fields are final and assigned once, so an instance keeps pointing at the views found when bind
 * ran, even if the tree is changed later.
 */
public final class ActivitySonyRemoteBinding implements ViewBinding {

    /**
     * Bound to R.id.adaptiveBannerAd. It is the first ID bind checks, so a layout missing it fails
     * before any other lookup.
     */
    @NonNull
    public final LinearLayout adaptiveBannerAdLayout;

    /**
     * numberButton0 through numberButton9 are bound to R.id.b_0 through R.id.b_9 in matching
     * order, and bind looks them up in that order.
     */
    @NonNull
    public final AppCompatButton numberButton0;

    @NonNull
    public final AppCompatButton numberButton1;

    @NonNull
    public final AppCompatButton numberButton2;

    @NonNull
    public final AppCompatButton numberButton3;

    @NonNull
    public final AppCompatButton numberButton4;

    @NonNull
    public final AppCompatButton numberButton5;

    @NonNull
    public final AppCompatButton numberButton6;

    @NonNull
    public final AppCompatButton numberButton7;

    @NonNull
    public final AppCompatButton numberButton8;

    @NonNull
    public final AppCompatButton numberButton9;

    /**
     * Bound to R.id.b_chdown.
     */
    @NonNull
    public final ImageButton channelDownButton;

    /**
     * Bound to R.id.b_chup.
     */
    @NonNull
    public final ImageButton channelUpButton;

    /**
     * Bound to R.id.b_home.
     */
    @NonNull
    public final ImageButton homeButton;

    /**
     * Bound to R.id.b_menu.
     */
    @NonNull
    public final ImageButton menuButton;

    /**
     * Bound to R.id.b_mute.
     */
    @NonNull
    public final ImageButton muteButton;

    /**
     * Bound to R.id.b_power.
     */
    @NonNull
    public final ImageButton powerButton;

    /**
     * Bound to R.id.b_vminus.
     */
    @NonNull
    public final ImageButton volumeDownButton;

    /**
     * Bound to R.id.b_vplus.
     */
    @NonNull
    public final ImageButton volumeUpButton;

    /**
     * Bound to R.id.blue.
     */
    @NonNull
    public final ImageView blueView;

    /**
     * Bound to R.id.cl_contain_remote.
     */
    @NonNull
    public final ConstraintLayout containRemoteLayout;

    /**
     * Not looked up by ID: bind casts the root view itself into this field, so it is the same
     * object as rootLayout and as the result of getRoot().
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * Bound to R.id.green.
     */
    @NonNull
    public final ImageView greenView;

    /**
     * Bound to R.id.id_back_btn.
     */
    @NonNull
    public final ImageView backButtonView;

    /**
     * Bound to R.id.id_index.
     */
    @NonNull
    public final ImageView indexView;

    /**
     * Bound to R.id.iv_bg_menu.
     */
    @NonNull
    public final ImageView menuBackgroundView;

    /**
     * Bound to R.id.iv_menu_down; the left, right and up fields below follow the same pattern with
     * iv_menu_left, iv_menu_right and iv_menu_up.
     */
    @NonNull
    public final ImageView menuDownView;

    @NonNull
    public final ImageView menuLeftView;

    @NonNull
    public final ImageView menuRightView;

    @NonNull
    public final ImageView menuUpView;

    /**
     * Bound to R.id.iv_power_remote.
     */
    @NonNull
    public final LinearLayout powerRemoteLayout;

    /**
     * Bound to R.id.number_pad.
     */
    @NonNull
    public final LinearLayout numberPadLayout;

    /**
     * Bound to R.id.ok.
     */
    @NonNull
    public final AppCompatButton okButton;

    /**
     * Bound to R.id.red.
     */
    @NonNull
    public final ImageView redView;

    /**
     * Bound to R.id.scrollView.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Bound to R.id.toolbar.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Bound to R.id.yellow.
     */
    @NonNull
    public final ImageView yellowView;

    /**
     * Root of the inflated tree, returned by getRoot. bind takes it from its rootView argument
     * rather than searching for it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Stores the given references without checking them. bind is the path that makes sure each
     * argument was found, so a caller building an instance directly must supply non-null views
     * itself.
     */
    public ActivitySonyRemoteBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull LinearLayout adaptiveBannerAdLayout,
                                      @NonNull AppCompatButton numberButton0, @NonNull AppCompatButton numberButton1,
                                      @NonNull AppCompatButton numberButton2, @NonNull AppCompatButton numberButton3,
                                      @NonNull AppCompatButton numberButton4, @NonNull AppCompatButton numberButton5,
                                      @NonNull AppCompatButton numberButton6, @NonNull AppCompatButton numberButton7,
                                      @NonNull AppCompatButton numberButton8, @NonNull AppCompatButton numberButton9,
                                      @NonNull ImageButton channelDownButton, @NonNull ImageButton channelUpButton,
                                      @NonNull ImageButton homeButton, @NonNull ImageButton menuButton,
                                      @NonNull ImageButton muteButton, @NonNull ImageButton powerButton,
                                      @NonNull ImageButton volumeDownButton, @NonNull ImageButton volumeUpButton,
                                      @NonNull ImageView blueView, @NonNull ConstraintLayout containRemoteLayout,
                                      @NonNull ConstraintLayout containerLayout, @NonNull ImageView greenView,
                                      @NonNull ImageView backButtonView, @NonNull ImageView indexView,
                                      @NonNull ImageView menuBackgroundView, @NonNull ImageView menuDownView,
                                      @NonNull ImageView menuLeftView, @NonNull ImageView menuRightView,
                                      @NonNull ImageView menuUpView, @NonNull LinearLayout powerRemoteLayout,
                                      @NonNull LinearLayout numberPadLayout, @NonNull AppCompatButton okButton,
                                      @NonNull ImageView redView, @NonNull ScrollView scrollView,
                                      @NonNull MaterialToolbar toolbar, @NonNull ImageView yellowView) {
        this.rootLayout = rootLayout;
        this.adaptiveBannerAdLayout = adaptiveBannerAdLayout;
        this.numberButton0 = numberButton0;
        this.numberButton1 = numberButton1;
        this.numberButton2 = numberButton2;
        this.numberButton3 = numberButton3;
        this.numberButton4 = numberButton4;
        this.numberButton5 = numberButton5;
        this.numberButton6 = numberButton6;
        this.numberButton7 = numberButton7;
        this.numberButton8 = numberButton8;
        this.numberButton9 = numberButton9;
        this.channelDownButton = channelDownButton;
        this.channelUpButton = channelUpButton;
        this.homeButton = homeButton;
        this.menuButton = menuButton;
        this.muteButton = muteButton;
        this.powerButton = powerButton;
        this.volumeDownButton = volumeDownButton;
        this.volumeUpButton = volumeUpButton;
        this.blueView = blueView;
        this.containRemoteLayout = containRemoteLayout;
        this.containerLayout = containerLayout;
        this.greenView = greenView;
        this.backButtonView = backButtonView;
        this.indexView = indexView;
        this.menuBackgroundView = menuBackgroundView;
        this.menuDownView = menuDownView;
        this.menuLeftView = menuLeftView;
        this.menuRightView = menuRightView;
        this.menuUpView = menuUpView;
        this.powerRemoteLayout = powerRemoteLayout;
        this.numberPadLayout = numberPadLayout;
        this.okButton = okButton;
        this.redView = redView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.yellowView = yellowView;
    }

    /**
     * Returns the same ConstraintLayout that bind received as rootView, which containerLayout also
     * holds.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * hierarchy or set it as content itself.
     */
    @NonNull
    public static ActivitySonyRemoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout against parent and then binds it. parent may be null only when
     * attachToParent is false.
     */
    @NonNull
    public static ActivitySonyRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Always passes false, so inflation never attaches the root by itself; the explicit
        // addView below does the attaching. parent is still passed so the inflater can build
        // layout parameters for the root that suit that parent.
        View root = inflater.inflate(R.layout.activity_sony_remote, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException.
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing child ID throws only after the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose tree contains the required IDs. The root itself must be a
     * ConstraintLayout, because it is cast twice below.
     */
    @NonNull
    public static ActivitySonyRemoteBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After a break it still holds the ID that was not
        // found, and the error message reports that ID.
        int id;
        // Every failed lookup breaks out of this labeled block, which skips the constructor call
        // and falls through to the throw below.
        missingId:
        {
            // Lookups run in this fixed order and stop at the first null, so only one missing ID
            // is ever reported. For example, if both R.id.b_3 and R.id.ok were absent, the message
            // would name b_3, because b_3 is checked first.
            id = R.id.adaptiveBannerAd;
            LinearLayout adaptiveBannerAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (adaptiveBannerAdLayout == null) {
                break missingId;
            }

            id = R.id.b_0;
            AppCompatButton numberButton0 = ViewBindings.findChildViewById(rootView, id);
            if (numberButton0 == null) {
                break missingId;
            }

            id = R.id.b_1;
            AppCompatButton numberButton1 = ViewBindings.findChildViewById(rootView, id);
            if (numberButton1 == null) {
                break missingId;
            }

            id = R.id.b_2;
            AppCompatButton numberButton2 = ViewBindings.findChildViewById(rootView, id);
            if (numberButton2 == null) {
                break missingId;
            }

            id = R.id.b_3;
            AppCompatButton numberButton3 = ViewBindings.findChildViewById(rootView, id);
            if (numberButton3 == null) {
                break missingId;
            }

            id = R.id.b_4;
            AppCompatButton numberButton4 = ViewBindings.findChildViewById(rootView, id);
            if (numberButton4 == null) {
                break missingId;
            }

            id = R.id.b_5;
            AppCompatButton numberButton5 = ViewBindings.findChildViewById(rootView, id);
            if (numberButton5 == null) {
                break missingId;
            }

            id = R.id.b_6;
            AppCompatButton numberButton6 = ViewBindings.findChildViewById(rootView, id);
            if (numberButton6 == null) {
                break missingId;
            }

            id = R.id.b_7;
            AppCompatButton numberButton7 = ViewBindings.findChildViewById(rootView, id);
            if (numberButton7 == null) {
                break missingId;
            }

            id = R.id.b_8;
            AppCompatButton numberButton8 = ViewBindings.findChildViewById(rootView, id);
            if (numberButton8 == null) {
                break missingId;
            }

            id = R.id.b_9;
            AppCompatButton numberButton9 = ViewBindings.findChildViewById(rootView, id);
            if (numberButton9 == null) {
                break missingId;
            }

            id = R.id.b_chdown;
            ImageButton channelDownButton = ViewBindings.findChildViewById(rootView, id);
            if (channelDownButton == null) {
                break missingId;
            }

            id = R.id.b_chup;
            ImageButton channelUpButton = ViewBindings.findChildViewById(rootView, id);
            if (channelUpButton == null) {
                break missingId;
            }

            id = R.id.b_home;
            ImageButton homeButton = ViewBindings.findChildViewById(rootView, id);
            if (homeButton == null) {
                break missingId;
            }

            id = R.id.b_menu;
            ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }

            id = R.id.b_mute;
            ImageButton muteButton = ViewBindings.findChildViewById(rootView, id);
            if (muteButton == null) {
                break missingId;
            }

            id = R.id.b_power;
            ImageButton powerButton = ViewBindings.findChildViewById(rootView, id);
            if (powerButton == null) {
                break missingId;
            }

            id = R.id.b_vminus;
            ImageButton volumeDownButton = ViewBindings.findChildViewById(rootView, id);
            if (volumeDownButton == null) {
                break missingId;
            }

            id = R.id.b_vplus;
            ImageButton volumeUpButton = ViewBindings.findChildViewById(rootView, id);
            if (volumeUpButton == null) {
                break missingId;
            }

            id = R.id.blue;
            ImageView blueView = ViewBindings.findChildViewById(rootView, id);
            if (blueView == null) {
                break missingId;
            }

            id = R.id.cl_contain_remote;
            ConstraintLayout containRemoteLayout = ViewBindings.findChildViewById(rootView, id);
            if (containRemoteLayout == null) {
                break missingId;
            }

            // The root is cast here rather than looked up, and id is not updated. A root that is
            // not a ConstraintLayout therefore fails with ClassCastException instead of the
            // missing-view message.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.green;
            ImageView greenView = ViewBindings.findChildViewById(rootView, id);
            if (greenView == null) {
                break missingId;
            }

            id = R.id.id_back_btn;
            ImageView backButtonView = ViewBindings.findChildViewById(rootView, id);
            if (backButtonView == null) {
                break missingId;
            }

            id = R.id.id_index;
            ImageView indexView = ViewBindings.findChildViewById(rootView, id);
            if (indexView == null) {
                break missingId;
            }

            id = R.id.iv_bg_menu;
            ImageView menuBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (menuBackgroundView == null) {
                break missingId;
            }

            id = R.id.iv_menu_down;
            ImageView menuDownView = ViewBindings.findChildViewById(rootView, id);
            if (menuDownView == null) {
                break missingId;
            }

            id = R.id.iv_menu_left;
            ImageView menuLeftView = ViewBindings.findChildViewById(rootView, id);
            if (menuLeftView == null) {
                break missingId;
            }

            id = R.id.iv_menu_right;
            ImageView menuRightView = ViewBindings.findChildViewById(rootView, id);
            if (menuRightView == null) {
                break missingId;
            }

            id = R.id.iv_menu_up;
            ImageView menuUpView = ViewBindings.findChildViewById(rootView, id);
            if (menuUpView == null) {
                break missingId;
            }

            id = R.id.iv_power_remote;
            LinearLayout powerRemoteLayout = ViewBindings.findChildViewById(rootView, id);
            if (powerRemoteLayout == null) {
                break missingId;
            }

            id = R.id.number_pad;
            LinearLayout numberPadLayout = ViewBindings.findChildViewById(rootView, id);
            if (numberPadLayout == null) {
                break missingId;
            }

            id = R.id.ok;
            AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.red;
            ImageView redView = ViewBindings.findChildViewById(rootView, id);
            if (redView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.yellow;
            ImageView yellowView = ViewBindings.findChildViewById(rootView, id);
            if (yellowView == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view. The first argument is the same
            // root view that was cast into containerLayout.
            return new ActivitySonyRemoteBinding((ConstraintLayout) rootView, adaptiveBannerAdLayout, numberButton0,
                    numberButton1, numberButton2, numberButton3, numberButton4, numberButton5, numberButton6,
                    numberButton7, numberButton8, numberButton9, channelDownButton, channelUpButton, homeButton,
                    menuButton, muteButton, powerButton, volumeDownButton, volumeUpButton, blueView,
                    containRemoteLayout, containerLayout, greenView, backButtonView, indexView, menuBackgroundView,
                    menuDownView, menuLeftView, menuRightView, menuUpView, powerRemoteLayout, numberPadLayout,
                    okButton, redView, scrollView, toolbar, yellowView);
        }
        // getResourceName turns the numeric ID into its full resource name, which makes the
        // message readable. If the ID has no name in these resources, this call itself throws
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
