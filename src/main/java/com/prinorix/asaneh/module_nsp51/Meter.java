/*
 * Draws a 270-degree dial in a square view and animates its needle toward a target value. Angles
 * follow the canvas arc convention, with 0 at three o'clock and increasing clockwise. The dial
 * runs from 135 (lower left) through 270 (top) to 45 (lower right): green for the first half, then
 * yellow and red quarters. getPoint turns a centre, length and clock angle into a point, and
 * drawLine and drawGauge add 90 to convert arc angles to clock angles. setPosition sets the target
 * pos and steps the shown value from toward it every 10 ms, redrawing on each step.
 */
package com.prinorix.asaneh.module_nsp51;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.prinorix.asaneh.R;

public class Meter extends View {



    /**
     * The side of the drawn square in pixels, not a radius; onDraw uses half of it as both centre
     * and radius.
     */
    private int radius;
    /**
     * Tick length and arc inset, a twentieth of the side, set in onMeasure.
     */
    private int margin = 0;

    /**
     * angle1 and angle2 only place the two end ticks; the two-argument constructor sets them to
     * 135 and 45 to match the dial ends.
     */
    private int angle1 = 60;

    private int angle2  = 120;

    // the value to show
    private int pos;

    /**
     * The value the needle currently shows; it trails pos while the animation runs.
     */
    private int from;

    /**
     * Value range: sValue maps to 135 degrees and eValue to 270 degrees further on.
     */
    private int sValue;
    private int eValue;

    /**
     * Handler() binds to the looper of the thread that creates the view; the animation steps run
     * there.
     */
    private final Handler handler = new Handler();

    private final Paint paint = new Paint();

    // Both constructors draw with the same pen.
    {
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    private static class Pixel {

        public int X;
        public int Y;

        public Pixel(int x, int y){
            X = x;
            Y = y;
        }
    }


    public Meter(Context context) {
        super(context);
    }

    public Meter(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Meter, 0,0);

        angle1  = 180-45 ;
        angle2  = 45;
        try {
            sValue = typedArray.getInteger(R.styleable.Meter_Min, 0);
            eValue = typedArray.getInteger(R.styleable.Meter_Max, 100);
            pos = typedArray.getInteger(R.styleable.Meter_Position, 0);

            // Starting from the attribute position means the first draw needs no animation.
            from = pos;

        } finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Forces a square of the smaller side; for example 400 by 300 gives 300, with margin 15.
        int val = Math.min(MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec));

        radius = val;
        margin = val/20;

        setMeasuredDimension(val, val);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        // Only radius follows a later size change; margin keeps the value set in onMeasure.
        int val = Math.min(w, h);
        radius = val;
    }

    private Pixel getPoint(int x, int y, int radius, int angle) {

        int X,Y;
        // The angle is a clock angle: 0 is straight up and it grows clockwise, with screen y
        // increasing downward. It is reduced to 0..89 and converted to radians (0.017453 is about
        // pi/180), and the branches pick the quadrant. For example, 360 takes the >=360 branch
        // with r = 0 and gives (x, y - radius), straight up; 360 to 449 repeat 0 to 89.
        double r = (angle%90) * 0.017453;

        double y1 = Math.sin(r) * radius;
        double x1 = Math.cos(r) * radius;

        if (angle>=90) {
            if (angle < 180) {
                X = (int) x1 + x;
                Y = (int) y1 + y;
            } else if (angle < 270) {
                X = x-(int) y1;
                Y = (int) x1 + y;
            } else if (angle >= 360) {
                X = (int) y1 + x;
                Y = y-(int) x1;
            } else {
                X = x - (int) x1;
                Y = y - (int) y1;
            }
        } else {
            X = (int) y1 + x;
            Y = y-(int) x1;
        }
        return new Pixel(X, Y);
    }

    private void drawLine(int x, int y, int r, int angle, Canvas canvas) {

        Pixel S, E;

        // The tick runs from r - margin to r, and the +90 turns the arc angle into a clock angle,
        // so 270 gives a tick at the top.
        S = getPoint(x, y, r-margin, angle+90);
        E = getPoint(x, y, r, angle+90);

        canvas.drawLine(S.X, S.Y, E.X, E.Y, paint);
    }

    private void drawGauge(int x, int y, int r, int angle, Canvas canvas) {

        Pixel E;

        // The tip stops two margins inside the rim. The base corners use the arc angle itself and
        // its opposite; in clock terms these lie 90 degrees either side of the needle, so the base
        // is perpendicular to it.
        E = getPoint(x, y, r-(margin*2), angle+90);

        int gauge = 25 + r/15;

        Pixel N1 = getPoint(x, y, gauge, angle);
        // Keeps the opposite angle within 0..360 for getPoint.
        Pixel N2 = getPoint(x, y, gauge, (angle<=180) ? angle+180 : angle-180);

        // This leaves the paint in FILL at width 1, which is why onDraw resets the style and width
        // first.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1f);

        paint.setColor(Color.BLACK);
        canvas.drawLine(N1.X, N1.Y, E.X, E.Y, paint);
        canvas.drawLine(E.X, E.Y, N2.X, N2.Y, paint);
        canvas.drawLine(N2.X, N2.Y, N1.X, N1.Y, paint);

        Path path = new Path();
        path.moveTo(N1.X, N1.Y);
        path.lineTo(E.X, E.Y);
        path.lineTo(N2.X, N2.Y);

        canvas.drawPath(path, paint);
    }

    /**
     * Sets the value range that maps onto the dial; the needle uses it on the next draw.
     */
    public void setMargins(int smin , int smax) {

        sValue = smin;
        eValue = smax;

        invalidate();
    }

    public void setPosition(final int pop) {

        pos = pop;

        // simple animation ;)
        handler.removeCallbacksAndMessages(null);
        // Any earlier animation was cancelled just above, so one runner moves from toward pos by
        // one unit per 10 ms; for example, 40 to 45 takes five steps, about 50 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (from < pos) from++;
                else if (from > pos) from--;
                invalidate();
                if (from != pos) handler.postDelayed(this, 10);
            }
        }, 10);

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(15f);

        int x = radius/2;
        int y = radius/2;
        int r = radius/2;

        paint.setColor(Color.BLACK);

        // Five ticks: the two ends, plus roughly the quarter points 202, 270 and 338.
        drawLine(x, y, r, angle1+1, canvas);
        drawLine(x, y, r, 180+22, canvas);
        drawLine(x, y, r, 270, canvas);
        drawLine(x, y, r, 360-22, canvas);
        drawLine(x, y, r, angle2-2, canvas);

        paint.setStrokeWidth(50f);
        paint.setColor(0xff0DCC0A);
        // Each arc is 50 px wide; yellow adds one band 60 px further in and red adds two, so the
        // bands deepen toward the high end.
        canvas.drawArc(margin,margin, radius-margin, radius-margin, 135, 135, false, paint);
        paint.setColor(0xffC2C205);
        canvas.drawArc(margin,margin, radius-margin, radius-margin, 270, 67, false, paint);
        canvas.drawArc(margin+60,margin+60, radius-(margin+60), radius-(margin+60), 270, 67, false, paint);
        paint.setColor(0xffC20505);
        canvas.drawArc(margin,margin, radius-margin, radius-margin, 337, 67, false, paint);
        canvas.drawArc(margin+60,margin+60, radius-(margin+60), radius-(margin+60), 337, 67, false, paint);
        canvas.drawArc(margin+120,margin+120, radius-(margin+120), radius-(margin+120), 337, 67, false, paint);

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.BLACK);
        canvas.drawCircle(x, y ,x/15f, paint);

        paint.setStrokeWidth(15f);

        // Maps from linearly onto 270 degrees starting at 135; with range 0..100, from = 50 gives
        // 50 * 270 / 100 + 135 = 270, the top. Results of 360 or more wrap, so 100 gives 405 - 360
        // = 45.
        float angle = (float) ((from - sValue) * 100) / (eValue - sValue) * 270f / 100f + 135f;
        if (angle >= 360f) angle -= 360f;

        paint.setColor(Color.BLACK);

        drawGauge(x, y, r, (int) angle, canvas);
    }
}
