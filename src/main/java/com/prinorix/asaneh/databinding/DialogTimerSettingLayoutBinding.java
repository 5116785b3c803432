/*
 * Binds the dialog_timer_setting_layout layout to typed references for its root and sixteen child
 * views: a button, three seek bars, and plain and tpTextView text views. inflate builds the view
 * tree from the layout and hands its root to bind. bind looks up each child by id in field order
 * and stops at the first one missing, throwing a NullPointerException that names it. Only when all
 * sixteen are found does it call the private constructor, so every public field of a built binding
 * is non-null.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

/**
 * Holds no state beyond the view references set at construction, so one instance stays tied to a
 * single inflated tree.
 */
public final class DialogTimerSettingLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts its argument to ConstraintLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonOk;

  /**
   * Typed as AppCompatSeekBar, so the layout element with this id must be that class or a
   * subclass, or the typed assignment in bind throws a ClassCastException; the same holds for
   * SeekBar2 and SeekBar3.
   */
  @NonNull
  public final AppCompatSeekBar SeekBar1;

  @NonNull
  public final AppCompatSeekBar SeekBar2;

  @NonNull
  public final AppCompatSeekBar SeekBar3;

  @NonNull
  public final TextView TextView16;

  @NonNull
  public final TextView TextView4;

  @NonNull
  public final TextView TextViewCount;

  @NonNull
  public final TextView TextViewDelay;

  @NonNull
  public final TextView TextViewFast;

  @NonNull
  public final TextView TextViewLittle;

  @NonNull
  public final TextView TextViewMuch;

  @NonNull
  public final TextView TextViewSlow;

  @NonNull
  public final TextView TextViewSpeed;

  /**
   * tvBottom, tvNumber and tvTop are typed as tpTextView, so the layout must use that class at
   * these ids, not a plain TextView.
   */
  @NonNull
  public final tpTextView tvBottom;

  @NonNull
  public final tpTextView tvNumber;

  @NonNull
  public final tpTextView tvTop;

  /**
   * Private and called only from bind after all sixteen lookups succeed, so none of the arguments
   * is ever null.
   */
  private DialogTimerSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonOk, @NonNull AppCompatSeekBar SeekBar1,
      @NonNull AppCompatSeekBar SeekBar2, @NonNull AppCompatSeekBar SeekBar3,
      @NonNull TextView TextView16, @NonNull TextView TextView4, @NonNull TextView TextViewCount,
      @NonNull TextView TextViewDelay, @NonNull TextView TextViewFast,
      @NonNull TextView TextViewLittle, @NonNull TextView TextViewMuch,
      @NonNull TextView TextViewSlow, @NonNull TextView TextViewSpeed, @NonNull tpTextView tvBottom,
      @NonNull tpTextView tvNumber, @NonNull tpTextView tvTop) {
    this.rootView = rootView;
    this.ButtonOk = ButtonOk;
    this.SeekBar1 = SeekBar1;
    this.SeekBar2 = SeekBar2;
    this.SeekBar3 = SeekBar3;
    this.TextView16 = TextView16;
    this.TextView4 = TextView4;
    this.TextViewCount = TextViewCount;
    this.TextViewDelay = TextViewDelay;
    this.TextViewFast = TextViewFast;
    this.TextViewLittle = TextViewLittle;
    this.TextViewMuch = TextViewMuch;
    this.TextViewSlow = TextViewSlow;
    this.TextViewSpeed = TextViewSpeed;
    this.tvBottom = tvBottom;
    this.tvNumber = tvNumber;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes have no container to build params for and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // matching the parent's type; attaching is a separate step below.
    View root = inflater.inflate(R.layout.dialog_timer_setting_layout, parent, false);
    // attachToParent true with a null parent throws at addView, so callers asking to attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimerSettingLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The id variable tracks the lookup in progress, so after a break it names the first missing
    // view. With sixteen lookups, a layout missing only tvTop passes fifteen checks and reports
    // tvTop; a layout missing both SeekBar2 and tvTop reports only SeekBar2, since the first miss
    // ends the block.
    missingId: {
      id = R.id.ButtonOk;
      Button ButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (ButtonOk == null) {
        break missingId;
      }

      id = R.id.SeekBar1;
      AppCompatSeekBar SeekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (SeekBar1 == null) {
        break missingId;
      }

      id = R.id.SeekBar2;
      AppCompatSeekBar SeekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (SeekBar2 == null) {
        break missingId;
      }

      id = R.id.SeekBar3;
      AppCompatSeekBar SeekBar3 = ViewBindings.findChildViewById(rootView, id);
      if (SeekBar3 == null) {
        break missingId;
      }

      id = R.id.TextView16;
      TextView TextView16 = ViewBindings.findChildViewById(rootView, id);
      if (TextView16 == null) {
        break missingId;
      }

      id = R.id.TextView4;
      TextView TextView4 = ViewBindings.findChildViewById(rootView, id);
      if (TextView4 == null) {
        break missingId;
      }

      id = R.id.TextViewCount;
      TextView TextViewCount = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCount == null) {
        break missingId;
      }

      id = R.id.TextViewDelay;
      TextView TextViewDelay = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDelay == null) {
        break missingId;
      }

      id = R.id.TextViewFast;
      TextView TextViewFast = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFast == null) {
        break missingId;
      }

      id = R.id.TextViewLittle;
      TextView TextViewLittle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLittle == null) {
        break missingId;
      }

      id = R.id.TextViewMuch;
      TextView TextViewMuch = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMuch == null) {
        break missingId;
      }

      id = R.id.TextViewSlow;
      TextView TextViewSlow = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSlow == null) {
        break missingId;
      }

      id = R.id.TextViewSpeed;
      TextView TextViewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSpeed == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      tpTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      tpTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTop;
      tpTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a layout with every id present but another root
      // type fails here with a ClassCastException instead.
      return new DialogTimerSettingLayoutBinding((ConstraintLayout) rootView, ButtonOk, SeekBar1,
          SeekBar2, SeekBar3, TextView16, TextView4, TextViewCount, TextViewDelay, TextViewFast,
          TextViewLittle, TextViewMuch, TextViewSlow, TextViewSpeed, tvBottom, tvNumber, tvTop);
    }
    // Reached only through a break; getResourceName renders the id as package:type/entry so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
