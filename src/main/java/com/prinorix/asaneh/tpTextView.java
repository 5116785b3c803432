/*
 * Builds a compound text widget: a ConstraintLayout that inflates a layout holding one TextView
 * and four ImageViews placed before, after, above and below it, styled from XML attributes read
 * once in the constructor. The constructor copies those attributes into fields, applies them to
 * the child views, caches the child ids and then calls the private setGravity(). That method
 * rebuilds the inner layout's ConstraintSet from the stored gravity, drawable ids and dPadding.
 * Public setters update one field and its view; only setGravity(int) and setDrawablePadding rerun
 * the constraint pass, so drawable changes get their new layout links on the next such call.
 */
package com.prinorix.asaneh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;

/**
 * The only constructor takes an AttributeSet, as used when inflating from XML.
 */
public class tpTextView extends ConstraintLayout {

    /**
     * Kept for ResourcesCompat.getFont in setFontFamily after construction.
     */
    private final Context context;
    private TextView textView;
    private ConstraintLayout mainLayout;
    /**
     * One ConstraintSet reused by every setGravity pass; each pass refills it by cloning
     * mainLayout first.
     */
    private ConstraintSet constraintSet;
    private ImageView ivStart, ivEnd, ivTop, ivBottom;
    private Typeface fontFace;

    private String text, fontFamily = "";

    private float radius, scaleX, scaleY;
    private int textSize, textColor, typeFace, shadow, dx, dy;
    /**
     * dStart to dBottom hold drawable resource ids, 0 meaning none; dPadding is the pixel gap
     * between the text and a drawable; gravity selects the setGravity branch.
     */
    private int dStart, dEnd, dTop, dBottom,dPadding,gravity;
    private int idStart, idEnd, idTop, idBottom, idTextView, csSTART, csEND, csTOP, csBOTTOM, csParent;
    /**
     * Style and gravity constants share values: NORMAL and SPREAD are 0, BOLD and CENTER 1, ITALIC
     * and PACKED 2, so only the method receiving the value tells them apart; START to BOTTOM run 3
     * to 6.
     */
    public static int NORMAL = 0, BOLD = 1, ITALIC = 2, START = 3, END = 4, TOP = 5, BOTTOM = 6, CENTER = 1, PACKED = 2, SPREAD = 0;

    public tpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.constraintSet = new ConstraintSet();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // the inflated children.
        View view = inflater.inflate(R.layout.view_tp_textview, this, true);

        // Constraints are built and applied on this inner layout, not on the outer tpTextView.
        mainLayout = view.findViewById(R.id.tpMainLayout);
        textView = view.findViewById(R.id.tpTextView1);
        ivStart = view.findViewById(R.id.tpImageViewStart);
        ivEnd = view.findViewById(R.id.tpImageViewEnd);
        ivTop = view.findViewById(R.id.tpImageViewTop);
        ivBottom = view.findViewById(R.id.tpImageViewBottom);

        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.tpTextView, 0, 0);
        try {
            // Default size is 14 sp converted to pixels, e.g. 28 px where scaledDensity is 2.0;
            // the size is then set in px so it is not scaled twice.
            int def = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
            textSize = styledAttributes.getDimensionPixelSize(R.styleable.tpTextView_textSize, def);
            text = styledAttributes.getString(R.styleable.tpTextView_text);
            textColor = styledAttributes.getColor(R.styleable.tpTextView_textColor, Color.BLACK);
            dx = styledAttributes.getInteger(R.styleable.tpTextView_shadowDx, 0);
            dy = styledAttributes.getInteger(R.styleable.tpTextView_shadowDy, 0);
            radius = styledAttributes.getFloat(R.styleable.tpTextView_shadowRadius, 0);
            // Scale factors apply only to the four image views, not the text; 1.0 leaves them
            // unchanged.
            scaleX = styledAttributes.getFloat(R.styleable.tpTextView_ScaleX, 1.0f);
            scaleY = styledAttributes.getFloat(R.styleable.tpTextView_ScaleY, 1.0f);
            shadow = styledAttributes.getColor(R.styleable.tpTextView_shadowColor, 0x33000000);
            typeFace = styledAttributes.getInteger(R.styleable.tpTextView_textStyle, NORMAL);
            dStart = styledAttributes.getResourceId(R.styleable.tpTextView_drawableStart, 0);
            dEnd = styledAttributes.getResourceId(R.styleable.tpTextView_drawableEnd, 0);
            dTop = styledAttributes.getResourceId(R.styleable.tpTextView_drawableTop, 0);
            dBottom = styledAttributes.getResourceId(R.styleable.tpTextView_drawableBottom, 0);
            dPadding = styledAttributes.getDimensionPixelSize(R.styleable.tpTextView_drawablePadding,0);
            gravity = styledAttributes.getInteger(R.styleable.tpTextView_gravity, START);

            int fontID = styledAttributes.getResourceId(R.styleable.tpTextView_my_font, R.font.vazir);
            fontFamily = styledAttributes.getString(R.styleable.tpTextView_fontFamily);

            textView.setText(text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setTextColor(textColor);
            textView.setShadowLayer(radius, dx, dy, shadow);
            // Loads R.font.vazir when the my_font attribute is absent; the style from textStyle is
            // applied on top of this font.
            fontFace = ResourcesCompat.getFont(context, fontID);
            textView.setTypeface(fontFace, typeFace);

            ivStart.setImageResource(dStart);
            // An id of 0, the default when the attribute is missing, gives no image and hides the
            // view with GONE.
            ivStart.setVisibility(dStart > 0 ? VISIBLE : GONE);
            ivStart.setScaleX(scaleX);
            ivStart.setScaleY(scaleY);

            ivEnd.setImageResource(dEnd);
            ivEnd.setVisibility(dEnd > 0 ? VISIBLE : GONE);
            ivEnd.setScaleX(scaleX);
            ivEnd.setScaleY(scaleY);

            ivTop.setImageResource(dTop);
            ivTop.setVisibility(dTop > 0 ? VISIBLE : GONE);
            ivTop.setScaleX(scaleX);
            ivTop.setScaleY(scaleY);

            ivBottom.setImageResource(dBottom);
            ivBottom.setVisibility(dBottom > 0 ? VISIBLE : GONE);
            ivBottom.setScaleX(scaleX);
            ivBottom.setScaleY(scaleY);

            // Ids are cached for the ConstraintSet calls; the children need ids in the layout file
            // or clone() in setGravity throws.
            idStart = ivStart.getId();
            idEnd = ivEnd.getId();
            idTop = ivTop.getId();
            idBottom = ivBottom.getId();
            idTextView = textView.getId();

            csSTART = ConstraintSet.START;
            csEND = ConstraintSet.END;
            csTOP = ConstraintSet.TOP;
            csBOTTOM = ConstraintSet.BOTTOM;
            csParent = ConstraintSet.PARENT_ID;

            // Must follow the id caching and drawable reads above, since setGravity reads all of
            // them.
            setGravity();

        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            styledAttributes.recycle();
        }
    }

    /**
     * Rebuilds the inner constraints in two stages: a common base is laid first, then one gravity
     * branch clears or overrides sides of it before applyTo.
     */
    private void setGravity() {
        // clone copies mainLayout's current constraints, including those from an earlier pass, so
        // sides not touched below keep their old links.
        constraintSet.clone(mainLayout);

        // parent.start <---> ivStart.start
        constraintSet.connect(idStart, csSTART, csParent, csSTART);
        // Tying top and bottom to the text view centres ivStart vertically on the text; the other
        // images are centred on the text the same way along their cross axis.
        constraintSet.connect(idStart, csTOP, idTextView, csTOP);
        constraintSet.connect(idStart, csBOTTOM, idTextView, csBOTTOM);

        // parent.end <---> ivEnd.end
        constraintSet.connect(idEnd, csEND, csParent, csEND);
        constraintSet.connect(idEnd, csTOP, idTextView, csTOP);
        constraintSet.connect(idEnd, csBOTTOM, idTextView, csBOTTOM);

        // parent.top <---> ivTop.top
        constraintSet.connect(idTop, csTOP, csParent, csTOP);
        constraintSet.connect(idTop, csSTART, idTextView, csSTART);
        constraintSet.connect(idTop, csEND, idTextView, csEND);

        // parent.bottom <---> ivBottom.bottom
        constraintSet.connect(idBottom, csBOTTOM, csParent, csBOTTOM);
        constraintSet.connect(idBottom, csSTART, idTextView, csSTART);
        constraintSet.connect(idBottom, csEND, idTextView, csEND);

        // ivStart.end <---> textView.start
        if (dStart != 0) constraintSet.connect(idTextView, csSTART, idStart, csEND,dPadding);
        // ivEnd.start <---> textView.end
        if (dEnd != 0) constraintSet.connect(idTextView, csEND, idEnd, csSTART,dPadding);
        // textView.top <---> ivTop.bottom
        if (dTop != 0) constraintSet.connect(idTextView, csTOP, idTop, csBOTTOM,dPadding);
        // ivBottom.top <---> textView.bottom
        if (dBottom != 0) constraintSet.connect(idTextView, csBOTTOM, idBottom, csTOP,dPadding);

        // The lines just above link a text edge to its image only when that drawable id is
        // nonzero, with dPadding as the gap. SPREAD keeps images on their parent edges only, and
        // connecting the same text side replaces those drawable links, so the text is centred in
        // the parent and dPadding has no effect. CENTER, next, links each image's inner edge back
        // to the text, so a set drawable and the text point at each other and form chains between
        // the parent edges.
        if(gravity == SPREAD){
            constraintSet.clear(idStart,csEND);
            constraintSet.clear(idEnd,csSTART);
            constraintSet.clear(idTop,csBOTTOM);
            constraintSet.clear(idBottom,csTOP);

            // parent.start <---> textView.start
            constraintSet.connect(idTextView, csSTART, csParent , csSTART);
            // parent.end <---> textView.end
            constraintSet.connect(idTextView, csEND, csParent , csEND);
            // parent.top <---> textView.top
            constraintSet.connect(idTextView, csTOP, csParent, csTOP);
            // parent.bottom <---> textView.bottom
            constraintSet.connect(idTextView, csBOTTOM, csParent, csBOTTOM);

        }
        else if(gravity == CENTER){
            // ivStart.end <---> textView.start
            constraintSet.connect(idStart, csEND, idTextView, csSTART);
            // ivEnd.start <---> textView.end
            constraintSet.connect(idEnd, csSTART, idTextView, csEND);
            // ivTop.bottom <---> textView.top
            constraintSet.connect(idTop, csBOTTOM, idTextView, csTOP);
            // ivBottom.top <---> textView.bottom
            constraintSet.connect(idBottom, csTOP, idTextView, csBOTTOM);

        }
        else if(gravity == PACKED){
            // PACKED: images drop their parent edges and hang off the text edges at dPadding, e.g.
            // with dPadding 8 px ivStart ends 8 px before the text, while the text is centred on
            // all four parent edges and carries the images with it.
            constraintSet.clear(idStart,csSTART);
            constraintSet.clear(idEnd,csEND);
            constraintSet.clear(idTop,csTOP);
            constraintSet.clear(idBottom,csBOTTOM);

            // ivStart.end <---> textView.start
            constraintSet.connect(idStart, csEND, idTextView, csSTART,dPadding);
            // ivEnd.start <---> textView.end
            constraintSet.connect(idEnd, csSTART, idTextView, csEND,dPadding);
            // ivTop.bottom <---> textView.top
            constraintSet.connect(idTop, csBOTTOM, idTextView, csTOP,dPadding);
            // ivBottom.top <---> textView.bottom
            constraintSet.connect(idBottom, csTOP, idTextView, csBOTTOM,dPadding);

            // parent.start <---> textView.start
            constraintSet.connect(idTextView, csSTART, csParent , csSTART);
            // parent.end <---> textView.end
            constraintSet.connect(idTextView, csEND, csParent , csEND);
            // parent.top <---> textView.top
            constraintSet.connect(idTextView, csTOP, csParent, csTOP);
            // parent.bottom <---> textView.bottom
            constraintSet.connect(idTextView, csBOTTOM, csParent, csBOTTOM);

        }
        else {
            // START to BOTTOM: each clears the inner links of both images on that axis, leaving
            // them on their parent edges, then frees the text's edge opposite the named side.
            if (gravity == START) {
                constraintSet.clear(idStart, csEND);
                constraintSet.clear(idEnd, csSTART);

                // With its end free, the text is held by its start: at dPadding after ivStart when
                // dStart is set, otherwise by whatever start link clone carried over.
                constraintSet.clear(idTextView, csEND);
            } else if (gravity == END) {
                constraintSet.clear(idEnd, csSTART);
                constraintSet.clear(idStart, csEND);

                // Mirror of START: the text is held only by its end link toward ivEnd.
                constraintSet.clear(idTextView, csSTART);

            } else if (gravity == TOP) {
                constraintSet.clear(idTop, csBOTTOM);
                constraintSet.clear(idBottom, csTOP);

                constraintSet.clear(idTextView, csBOTTOM);
            } else if (gravity == BOTTOM) {
                constraintSet.clear(idBottom, csTOP);
                constraintSet.clear(idTop, csBOTTOM);

                constraintSet.clear(idTextView, csTOP);
            }

        }
        // Writes the built constraints back to mainLayout; nothing above takes effect without it.
        constraintSet.applyTo(mainLayout);
    }

    public void setGravity(int gravity) {
        // Accepts 0 to 6, covering SPREAD, CENTER, PACKED and START to BOTTOM; other values are
        // ignored and the current layout stays.
        if (gravity < 0 || gravity > 6) {
            return;
        }
        // Stored before the rebuild because setGravity() reads the field.
        this.gravity = gravity;
        setGravity();
    }

    public void setText(String text) {
        this.text = text;
        textView.setText(text);
    }

    public void setTextColor(int color) {
        this.textColor = color;
        textView.setTextColor(color);
    }

    public void setTextSize(int size) {
        this.textSize = size;
        // TextView.setTextSize(float) reads the value as sp, while the constructor sets its size
        // in px.
        textView.setTextSize(size);
    }

    /**
     * Parameter order differs from setShadowLayer, which takes radius first.
     */
    public void setShadow(int dx, int dy, float radius, int shadow) {
        this.dx = dx;
        this.dy = dy;
        this.radius = radius;
        this.shadow = shadow;

        textView.setShadowLayer(radius, dx, dy, shadow);
    }

    public void setFontFamily(int FontID) {
        // getFont throws Resources.NotFoundException for an unknown id; the one-argument
        // setTypeface does not pass the stored typeFace style.
        this.fontFace = ResourcesCompat.getFont(context, FontID);
        textView.setTypeface(this.fontFace);
    }

    public void setTextStyle(int _textStyle) {
        // Only 0 to 2 are accepted; other values leave the style unchanged.
        if (_textStyle < 0 || _textStyle > 2) {
            return;
        }

        this.typeFace = _textStyle;
        // The style is applied to the font set by the constructor or setFontFamily; the style
        // values 0..2 match Typeface NORMAL, BOLD and ITALIC.
        textView.setTypeface(this.fontFace, _textStyle);
    }

    /**
     * Each setter below swaps the image and its visibility but does not rebuild constraints; the
     * text-to-drawable links follow on the next setGravity(int) or setDrawablePadding call.
     */
    public void setDrawables(int SRC_Start, int SRC_End, int SRC_Top, int SRC_Bottom) {
        setDrawableStart(SRC_Start);
        setDrawableEnd(SRC_End);
        setDrawableTop(SRC_Top);
        setDrawableBottom(SRC_Bottom);
    }

    public void setDrawableStart(int SRC) {
        this.dStart = SRC;
        ivStart.setImageResource(SRC);
        ivStart.setVisibility(dStart > 0 ? VISIBLE : GONE);
    }

    public void setDrawableEnd(int SRC) {
        this.dEnd = SRC;
        ivEnd.setImageResource(SRC);
        ivEnd.setVisibility(dEnd > 0 ? VISIBLE : GONE);
    }

    public void setDrawableTop(int SRC) {
        this.dTop = SRC;
        ivTop.setImageResource(SRC);
        ivTop.setVisibility(dTop > 0 ? VISIBLE : GONE);
    }

    public void setDrawableBottom(int SRC) {
        this.dBottom = SRC;
        ivBottom.setImageResource(SRC);
        ivBottom.setVisibility(dBottom > 0 ? VISIBLE : GONE);
    }

    /**
     * The padding is in pixels and lives in the constraint margins, so the constraints are rebuilt
     * to apply it.
     */
    public void setDrawablePadding(int padding){
        this.dPadding = padding;
        setGravity();
    }
}
