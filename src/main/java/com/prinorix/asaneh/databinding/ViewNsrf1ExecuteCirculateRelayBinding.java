/*
 * Ties the views of the view_nsrf1_execute_circulate_relay layout to typed fields, so callers can
 * reach 32 ImageViews, one inner ConstraintLayout and the root without doing their own id lookups.
 * Either inflate overload builds the view tree with a LayoutInflater and passes its root to bind.
 * bind can also be called directly on a tree inflated elsewhere. It looks up every required child
 * in a fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that resource; only when all are found does it call the private constructor. Every field
 * is final and set once, and each holds a reference to a live view in the tree.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class ViewNsrf1ExecuteCirculateRelayBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts it to ConstraintLayout, so a layout whose top element is
     * any other view type cannot produce a binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * First of sixteen image views numbered 101 to 116. Like every public field here, it is final
     * and never null once construction finishes, because bind throws before the constructor runs
     * if any view is absent.
     */
    @NonNull
    public final ImageView ImageView101;

    @NonNull
    public final ImageView ImageView102;

    @NonNull
    public final ImageView ImageView103;

    @NonNull
    public final ImageView ImageView104;

    @NonNull
    public final ImageView ImageView105;

    @NonNull
    public final ImageView ImageView106;

    @NonNull
    public final ImageView ImageView107;

    @NonNull
    public final ImageView ImageView108;

    @NonNull
    public final ImageView ImageView109;

    @NonNull
    public final ImageView ImageView110;

    @NonNull
    public final ImageView ImageView111;

    @NonNull
    public final ImageView ImageView112;

    @NonNull
    public final ImageView ImageView113;

    @NonNull
    public final ImageView ImageView114;

    @NonNull
    public final ImageView ImageView115;

    @NonNull
    public final ImageView ImageView116;

    /**
     * Second group of sixteen image views, numbered 201 to 216. They are looked up after the whole
     * first group, so a gap in the first group is reported before any gap here.
     */
    @NonNull
    public final ImageView ImageView201;

    @NonNull
    public final ImageView ImageView202;

    @NonNull
    public final ImageView ImageView203;

    @NonNull
    public final ImageView ImageView204;

    @NonNull
    public final ImageView ImageView205;

    @NonNull
    public final ImageView ImageView206;

    @NonNull
    public final ImageView ImageView207;

    @NonNull
    public final ImageView ImageView208;

    @NonNull
    public final ImageView ImageView209;

    @NonNull
    public final ImageView ImageView210;

    @NonNull
    public final ImageView ImageView211;

    @NonNull
    public final ImageView ImageView212;

    @NonNull
    public final ImageView ImageView213;

    @NonNull
    public final ImageView ImageView214;

    @NonNull
    public final ImageView ImageView215;

    @NonNull
    public final ImageView ImageView216;

    /**
     * A ConstraintLayout found below the root and distinct from rootView. It is the last view bind
     * looks up, so it is reported missing only when all 32 image views exist.
     */
    @NonNull
    public final ConstraintLayout Layout1;

    /**
     * Private, so bind is the only way to create an instance, which keeps the rule that every
     * argument has already been checked for null. The argument order must match the call in bind
     * exactly: all but the first and last arguments share one type, so a swap would still compile
     * and would bind a view to the wrong field.
     */
    private ViewNsrf1ExecuteCirculateRelayBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull ImageView ImageView101, @NonNull ImageView ImageView102,
                                                  @NonNull ImageView ImageView103, @NonNull ImageView ImageView104,
                                                  @NonNull ImageView ImageView105, @NonNull ImageView ImageView106,
                                                  @NonNull ImageView ImageView107, @NonNull ImageView ImageView108,
                                                  @NonNull ImageView ImageView109, @NonNull ImageView ImageView110,
                                                  @NonNull ImageView ImageView111, @NonNull ImageView ImageView112,
                                                  @NonNull ImageView ImageView113, @NonNull ImageView ImageView114,
                                                  @NonNull ImageView ImageView115, @NonNull ImageView ImageView116,
                                                  @NonNull ImageView ImageView201, @NonNull ImageView ImageView202,
                                                  @NonNull ImageView ImageView203, @NonNull ImageView ImageView204,
                                                  @NonNull ImageView ImageView205, @NonNull ImageView ImageView206,
                                                  @NonNull ImageView ImageView207, @NonNull ImageView ImageView208,
                                                  @NonNull ImageView ImageView209, @NonNull ImageView ImageView210,
                                                  @NonNull ImageView ImageView211, @NonNull ImageView ImageView212,
                                                  @NonNull ImageView ImageView213, @NonNull ImageView ImageView214,
                                                  @NonNull ImageView ImageView215, @NonNull ImageView ImageView216,
                                                  @NonNull ConstraintLayout Layout1) {
        // Plain reference stores with no checks of their own; the views stay in the view hierarchy
        // and this object only points at them.
        this.rootView = rootView;
        this.ImageView101 = ImageView101;
        this.ImageView102 = ImageView102;
        this.ImageView103 = ImageView103;
        this.ImageView104 = ImageView104;
        this.ImageView105 = ImageView105;
        this.ImageView106 = ImageView106;
        this.ImageView107 = ImageView107;
        this.ImageView108 = ImageView108;
        this.ImageView109 = ImageView109;
        this.ImageView110 = ImageView110;
        this.ImageView111 = ImageView111;
        this.ImageView112 = ImageView112;
        this.ImageView113 = ImageView113;
        this.ImageView114 = ImageView114;
        this.ImageView115 = ImageView115;
        this.ImageView116 = ImageView116;
        this.ImageView201 = ImageView201;
        this.ImageView202 = ImageView202;
        this.ImageView203 = ImageView203;
        this.ImageView204 = ImageView204;
        this.ImageView205 = ImageView205;
        this.ImageView206 = ImageView206;
        this.ImageView207 = ImageView207;
        this.ImageView208 = ImageView208;
        this.ImageView209 = ImageView209;
        this.ImageView210 = ImageView210;
        this.ImageView211 = ImageView211;
        this.ImageView212 = ImageView212;
        this.ImageView213 = ImageView213;
        this.ImageView214 = ImageView214;
        this.ImageView215 = ImageView215;
        this.ImageView216 = ImageView216;
        this.Layout1 = Layout1;
    }

    /**
     * Satisfies ViewBinding and returns the same root on every call; this is the view to pass to
     * setContentView or to add to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. With no parent during inflation, LayoutInflater ignores the
     * root element's layout_ attributes, so the caller must supply layout params when adding the
     * view somewhere.
     */
    @NonNull
    public static ViewNsrf1ExecuteCirculateRelayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent so the root's layout_ attributes become LayoutParams for that
     * parent's type, but attaching is handled here rather than by the inflater.
     */
    @NonNull
    public static ViewNsrf1ExecuteCirculateRelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root. With true it would return
        // parent instead, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.view_nsrf1_execute_circulate_relay, parent, false);
        // With attachToParent true the parent must be non-null; otherwise addView is called on
        // null and throws NullPointerException before any binding exists.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a lookup fails the inflated view has already been added
        // to parent.
        return bind(root);
    }

    /**
     * Checks nothing about which layout produced rootView, only that each id is present below it.
     * A view of the wrong type under a matching id fails with ClassCastException at the
     * assignment.
     */
    @NonNull
    public static ViewNsrf1ExecuteCirculateRelayBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It stays set when the block is left early, which
        // is how the throw below knows which view was missing.
        int id;
        // Labeled block used as a forward jump: each failed lookup breaks out of it, skipping the
        // return, so control falls through to the exception.
        missingId:
        {
            id = R.id.ImageView101;
            // findChildViewById searches the descendants of rootView and returns null, rather than
            // throwing, when none carries the id.
            ImageView ImageView101 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView101 == null) {
                break missingId;
            }

            id = R.id.ImageView102;
            ImageView ImageView102 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView102 == null) {
                break missingId;
            }

            id = R.id.ImageView103;
            ImageView ImageView103 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView103 == null) {
                break missingId;
            }

            id = R.id.ImageView104;
            ImageView ImageView104 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView104 == null) {
                break missingId;
            }

            // Worked case: if ImageView101 to ImageView104 exist but ImageView105 does not, id
            // equals R.id.ImageView105 at the break. The remaining 28 lookups never run, and the
            // message names ImageView105.
            id = R.id.ImageView105;
            ImageView ImageView105 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView105 == null) {
                break missingId;
            }

            id = R.id.ImageView106;
            ImageView ImageView106 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView106 == null) {
                break missingId;
            }

            id = R.id.ImageView107;
            ImageView ImageView107 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView107 == null) {
                break missingId;
            }

            id = R.id.ImageView108;
            ImageView ImageView108 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView108 == null) {
                break missingId;
            }

            id = R.id.ImageView109;
            ImageView ImageView109 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView109 == null) {
                break missingId;
            }

            id = R.id.ImageView110;
            ImageView ImageView110 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView110 == null) {
                break missingId;
            }

            id = R.id.ImageView111;
            ImageView ImageView111 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView111 == null) {
                break missingId;
            }

            id = R.id.ImageView112;
            ImageView ImageView112 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView112 == null) {
                break missingId;
            }

            id = R.id.ImageView113;
            ImageView ImageView113 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView113 == null) {
                break missingId;
            }

            id = R.id.ImageView114;
            ImageView ImageView114 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView114 == null) {
                break missingId;
            }

            id = R.id.ImageView115;
            ImageView ImageView115 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView115 == null) {
                break missingId;
            }

            id = R.id.ImageView116;
            ImageView ImageView116 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView116 == null) {
                break missingId;
            }

            // Start of the second group; reaching this point means all sixteen views of the first
            // group were found.
            id = R.id.ImageView201;
            ImageView ImageView201 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView201 == null) {
                break missingId;
            }

            id = R.id.ImageView202;
            ImageView ImageView202 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView202 == null) {
                break missingId;
            }

            id = R.id.ImageView203;
            ImageView ImageView203 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView203 == null) {
                break missingId;
            }

            id = R.id.ImageView204;
            ImageView ImageView204 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView204 == null) {
                break missingId;
            }

            id = R.id.ImageView205;
            ImageView ImageView205 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView205 == null) {
                break missingId;
            }

            id = R.id.ImageView206;
            ImageView ImageView206 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView206 == null) {
                break missingId;
            }

            id = R.id.ImageView207;
            ImageView ImageView207 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView207 == null) {
                break missingId;
            }

            id = R.id.ImageView208;
            ImageView ImageView208 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView208 == null) {
                break missingId;
            }

            id = R.id.ImageView209;
            ImageView ImageView209 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView209 == null) {
                break missingId;
            }

            id = R.id.ImageView210;
            ImageView ImageView210 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView210 == null) {
                break missingId;
            }

            id = R.id.ImageView211;
            ImageView ImageView211 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView211 == null) {
                break missingId;
            }

            id = R.id.ImageView212;
            ImageView ImageView212 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView212 == null) {
                break missingId;
            }

            id = R.id.ImageView213;
            ImageView ImageView213 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView213 == null) {
                break missingId;
            }

            id = R.id.ImageView214;
            ImageView ImageView214 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView214 == null) {
                break missingId;
            }

            id = R.id.ImageView215;
            ImageView ImageView215 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView215 == null) {
                break missingId;
            }

            id = R.id.ImageView216;
            ImageView ImageView216 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView216 == null) {
                break missingId;
            }

            // Layout1 is typed as ConstraintLayout, so a view with this id of another type fails
            // with ClassCastException instead of a missing-view error.
            id = R.id.Layout1;
            ConstraintLayout Layout1 = ViewBindings.findChildViewById(rootView, id);
            if (Layout1 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The lookups above do not check the root's
            // own type, so this cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new ViewNsrf1ExecuteCirculateRelayBinding((ConstraintLayout) rootView, ImageView101, ImageView102,
                    ImageView103, ImageView104, ImageView105, ImageView106, ImageView107, ImageView108, ImageView109,
                    ImageView110, ImageView111, ImageView112, ImageView113, ImageView114, ImageView115, ImageView116,
                    ImageView201, ImageView202, ImageView203, ImageView204, ImageView205, ImageView206, ImageView207,
                    ImageView208, ImageView209, ImageView210, ImageView211, ImageView212, ImageView213, ImageView214,
                    ImageView215, ImageView216, Layout1);
        }
        // id comes from R, so getResourceName yields a full name such as
        // com.prinorix.asaneh:id/ImageView101 for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName runs first and itself throws Resources.NotFoundException for an unknown
        // id, so when this line is reached the message names a real resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
