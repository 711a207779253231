/*
 * Binds the views of R.layout.activity_main to typed fields, so callers need no findViewById
 * calls. inflate creates the layout and passes its root to bind. bind looks up every required
 * child by ID and, when all are found, hands them to the private constructor, which only stores
 * them. If any lookup returns null, bind throws a NullPointerException naming the first missing
 * ID, so an instance always has every field set. The root must be a RelativeLayout, and it is
 * exposed both through getRoot and as layoutMain.
 */
package com.ralrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrerel.R;
import com.ralrerel.hccommonui.tabbar.HCTabBar;
import com.ralrerel.hccommonui.widget.HCLoadingView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind sets layoutMain to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final AppCompatImageView iconFourth;

  /**
   * iconFifth is declared as a plain ImageView while the other four icons are AppCompatImageView.
   * Each declared type must match the view class in the layout, or the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final ImageView iconFifth;

  @NonNull
  public final RelativeLayout layoutTabOne;

  @NonNull
  public final RelativeLayout layoutTabTwo;

  @NonNull
  public final RelativeLayout layoutTabThree;

  @NonNull
  public final RelativeLayout layoutTabFour;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final HCLoadingView loadingView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Not looked up by ID: bind assigns the root view itself to this field.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final HCTabBar tabBar;

  @NonNull
  public final RelativeLayout layoutBanner;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final ImageView imageViewLogo;

  /**
   * Declared as plain View, so the two dividers accept any view class in the layout.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final RelativeLayout layoutOverlay;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so instances come only from bind, which ensures each argument is non-null; the
   * constructor itself checks nothing.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout headerLayout,
      @NonNull AppCompatImageView iconFirst, @NonNull AppCompatImageView iconSecond,
      @NonNull AppCompatImageView iconThird, @NonNull AppCompatImageView iconFourth,
      @NonNull ImageView iconFifth, @NonNull RelativeLayout layoutTabOne,
      @NonNull RelativeLayout layoutTabTwo, @NonNull RelativeLayout layoutTabThree,
      @NonNull RelativeLayout layoutTabFour, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutContent, @NonNull HCLoadingView loadingView,
      @NonNull LottieAnimationView lottieView, @NonNull FrameLayout frameContainer,
      @NonNull RelativeLayout layoutMain, @NonNull HCTabBar tabBar,
      @NonNull RelativeLayout layoutBanner, @NonNull LinearLayout layoutActions,
      @NonNull ImageView imageViewLogo, @NonNull View viewDivider, @NonNull View viewDividerBottom,
      @NonNull LinearLayout layoutFooter, @NonNull RelativeLayout layoutOverlay,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.layoutTabOne = layoutTabOne;
    this.layoutTabTwo = layoutTabTwo;
    this.layoutTabThree = layoutTabThree;
    this.layoutTabFour = layoutTabFour;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.loadingView = loadingView;
    this.lottieView = lottieView;
    this.frameContainer = frameContainer;
    this.layoutMain = layoutMain;
    this.tabBar = tabBar;
    this.layoutBanner = layoutBanner;
    this.layoutActions = layoutActions;
    this.imageViewLogo = imageViewLogo;
    this.viewDivider = viewDivider;
    this.viewDividerBottom = viewDividerBottom;
    this.layoutFooter = layoutFooter;
    this.layoutOverlay = layoutOverlay;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, and bind
    // needs that root; attaching is then done by hand. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // holding the first ID that was not found.
    missingId: {
      id = R.id.header_layout;
      // findChildViewById searches below rootView and returns null when no view has the ID; the
      // first null ends all further lookups.
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.icon_first;
      AppCompatImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.icon_second;
      AppCompatImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.icon_third;
      AppCompatImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = R.id.icon_fourth;
      AppCompatImageView iconFourth = ViewBindings.findChildViewById(rootView, id);
      if (iconFourth == null) {
        break missingId;
      }

      id = R.id.icon_fifth;
      ImageView iconFifth = ViewBindings.findChildViewById(rootView, id);
      if (iconFifth == null) {
        break missingId;
      }

      id = R.id.layout_tab_one;
      RelativeLayout layoutTabOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabOne == null) {
        break missingId;
      }

      id = R.id.layout_tab_two;
      RelativeLayout layoutTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabTwo == null) {
        break missingId;
      }

      id = R.id.layout_tab_three;
      RelativeLayout layoutTabThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabThree == null) {
        break missingId;
      }

      id = R.id.layout_tab_four;
      RelativeLayout layoutTabFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabFour == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.loading_view;
      HCLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // layout_main needs no lookup because it is the root; a root that is not a RelativeLayout
      // fails here with a ClassCastException.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.tab_bar;
      HCTabBar tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      RelativeLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.imageView_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_bottom;
      View viewDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBottom == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_overlay;
      RelativeLayout layoutOverlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverlay == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed; the root is passed twice, as rootView and as
      // layoutMain.
      return new ActivityMainBinding((RelativeLayout) rootView, headerLayout, iconFirst, iconSecond,
          iconThird, iconFourth, iconFifth, layoutTabOne, layoutTabTwo, layoutTabThree,
          layoutTabFour, layoutBottom, layoutContent, loadingView, lottieView, frameContainer,
          layoutMain, tabBar, layoutBanner, layoutActions, imageViewLogo, viewDivider,
          viewDividerBottom, layoutFooter, layoutOverlay, textViewTitle);
    }
    // getResourceName returns a "package:type/entry" string, so a missing tab_bar gives a message
    // ending in ":id/tab_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
