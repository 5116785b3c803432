/*
 * Draws a filled circle with a black outline in the middle of a square view. The fill color comes
 * from the `color` XML attribute or from `setColor`. `onMeasure` makes the view square.
 * `onSizeChanged` works out the center and radius that `onDraw` uses.
 */
package com.prinorix.asaneh.module_nhl11;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorix.asaneh.R;

public class ColorSelect extends View {

    private Paint paintFill;
    private Paint paintStroke;
    private float r;
    private float cx, cy;

    public ColorSelect(@NonNull Context context) {
        this(context, null);
    }

    public ColorSelect(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The attribute array is recycled in `finally` so it is released even if setting up the
        // paints throws.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ColorSelect, 0, 0);
        try {
            paintStroke = new Paint();
            paintStroke.setColor(0xff000000);
            paintStroke.setAntiAlias(true);
            paintStroke.setStyle(Paint.Style.STROKE);
            paintStroke.setStrokeCap(Paint.Cap.ROUND);
            paintStroke.setStrokeJoin(Paint.Join.ROUND);
            paintStroke.setStrokeWidth(5);

            paintFill = new Paint();
            // If the attribute is absent, the fill defaults to 0, which has zero alpha, so only
            // the outline shows until `setColor` is called.
            paintFill.setColor(ta.getColor(R.styleable.ColorSelect_color, 0x00000));
            paintFill.setAntiAlias(true);
            paintFill.setStyle(Paint.Style.FILL);
        } finally {
            ta.recycle();
        }
    }

    public void setColor(int color) {
        paintFill.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The smaller available side is used for both, ignoring the spec modes. For example, 200
        // by 120 gives a 120 by 120 view.
        int min = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(min, min);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        cx = w / 2f;
        cy = h / 2f;
        // The radius is pulled in by 3 pixels so the 5-pixel stroke, which extends 2.5 pixels past
        // the radius, stays inside the view. For example, a 100-pixel view gives r = 47, and the
        // outline reaches 49.5 from the center.
        r = Math.min(cx, cy) - 3;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(cx, cy, r, paintFill);
        // The outline is drawn after the fill so it lies on top of the fill's edge.
        canvas.drawCircle(cx, cy, r, paintStroke);
    }
}
