package com.prinorix.asaneh.module_npt51;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Circular slider: a fixed arc starting at startD and spanning endD degrees maps to integer values
 * from min to max, with a knob marking position and dots at both ends.
 */
public class TemperatureSelector extends View {
    // Variables
    private float radius;
    private float centerX;
    private float diameter;
    private final int padding = 30;
    private float startD = 110;
    private float endD = 320;
    private int min = 14;
    private int max = 41;
    private int position = 26;
    private boolean touched = false;

    // Paint
    private final Paint paintMain;
    private final Paint paintSelected;
    private final Paint paintSelected2;
    private final Paint paintRed;
    private final Paint paintBlue;

    // Interface
    private InterfaceValueTouched interfaceValueTouched;

    // Sweep Gradient
    private SweepGradient sweepGradient;

    // Constructor
    public TemperatureSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Main Paint
        paintMain = new Paint();
        paintMain.setAntiAlias(true);
        paintMain.setStrokeWidth(3);
        paintMain.setColor(Color.BLACK);
        paintMain.setStyle(Paint.Style.STROKE);
        paintMain.setStrokeCap(Paint.Cap.ROUND);
        paintMain.setStrokeJoin(Paint.Join.ROUND);
        // Selected Paint
        paintSelected = new Paint();
        paintSelected.setAntiAlias(true);
        paintSelected.setStrokeWidth(padding);
        // The selected-arc colour is replaced by the sweep gradient that onMeasure sets as its
        // shader.
        paintSelected.setColor(0xFFFFAA22);
        paintSelected.setStyle(Paint.Style.STROKE);
        paintSelected.setStrokeCap(Paint.Cap.ROUND);
        paintSelected.setStrokeJoin(Paint.Join.ROUND);
        // Selected Paint2
        paintSelected2 = new Paint();
        paintSelected2.setAntiAlias(true);
        paintSelected2.setStyle(Paint.Style.FILL);
        paintSelected2.setColor(0xFFFFAA22);
        // Red Paint
        paintRed = new Paint();
        paintRed.setAntiAlias(true);
        paintRed.setColor(Color.RED);
        paintRed.setStyle(Paint.Style.FILL);
        // Blue Paint
        paintBlue = new Paint();
        paintBlue.setAntiAlias(true);
        paintBlue.setColor(Color.BLUE);
        paintBlue.setStyle(Paint.Style.FILL);
    }

    /**
     * Forces a square view using the smaller side. Example: 400 wide by 500 high gives 400x400,
     * radius (400 - 60) / 2 = 170 and centre 200.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        diameter = size;
        // 60 is twice the padding, so the arc and knobs sit inside the view's edges.
        radius = (diameter - 60) / 2;
        centerX = diameter / 2;

        // The gradient depends on the centre, so it is rebuilt whenever the size is measured.
        sweepGradient = new SweepGradient(centerX, centerX, Color.BLUE, Color.RED);
        paintSelected.setShader(sweepGradient);

        setMeasuredDimension(size, size);
    }

    // Calculate x position for draw circles
    float getX(final float startD) {
        // The caller passes a value already offset by 90, so adding 270 brings it to a full turn.
        // startD + 90 lands exactly on startD in canvas angles, measured clockwise from 3 o'clock.
        final float angle = startD + 270;
        final double x = radius * Math.cos(Math.toRadians(angle));
        return (float) (centerX + x);
    }

    // Calculate y position for draw circles
    float getY(final float startD) {
        final float angle = startD + 270;
        final double y = radius * Math.sin(Math.toRadians(angle));
        return (float) (centerX + y);
    }

    // Set selected value
    public void setPosition(int position) {
        this.position = position;
        invalidate();
    }

    // Get selected value
    public int getPosition() {
        return position;
    }

    // Set min
    public void setMin(int min) {
        this.min = min;
    }

    // Get min
    public int getMin() {
        return min;
    }

    // Set max
    public void setMax(int max) {
        this.max = max;
    }

    // Get max
    public int getMax() {
        return max;
    }

    // Get position degree
    private int getPositionDegree(boolean isArc) {
        // isArc turns the absolute knob angle back into a sweep length from the arc start.
        // Example: 340 - 90 - 110 = 140.
        int degree;
        if (isArc)
            degree = (int) (getPositionDegree() - 90 - startD);
        else
            degree = getPositionDegree();
        return degree;
    }

    // Get position degree
    private int getPositionDegree() {
        // max must differ from min, or the integer division throws. Example: min 14, max 41,
        // position 26 gives 1200 / 27 = 44 percent, then 320 * 44 / 100 = 140.8, cast to 140, and
        // 140 + 110 + 90 = 340.
        int perC = ((position - min) * 100) / (max - min);
        int per = (int) (endD * perC / 100);
        // Default circle degree 0 is Bottom point.also we add 90 degree for adjusting.
        return (int) (per + startD + 90);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draw main arc
        canvas.drawArc(padding, padding, diameter - padding, diameter - padding, startD, endD, false, paintMain);

        // Draw selected arc
        canvas.rotate(90, diameter / 2, diameter / 2);
        // The canvas is turned 90 degrees first, so a start of startD - 90 ends up at startD on
        // screen, matching the main arc.
        canvas.drawArc(padding, padding, diameter - padding, diameter - padding, startD - 90, getPositionDegree(true), false, paintSelected);
        canvas.rotate(-90, diameter / 2, diameter / 2);

        // Draw Circles
        canvas.drawCircle(getX(startD + 90), getY(startD + 90), padding, paintBlue);
        canvas.drawCircle(getX(startD + endD + 90), getY(startD + endD + 90), padding, paintRed);
        canvas.drawCircle(getX((float) getPositionDegree()), getY((float) getPositionDegree()), padding, paintSelected2);
    }

    // Get dist between two point(point = float[2])
    private double getDistance(float[] a, float[] b) {
        return Math.sqrt(Math.abs(Math.pow(a[0] - b[0], 2) + Math.pow(a[1] - b[1], 2)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch point relative to the circle, y axis pointing up
        float x = event.getX() - centerX;
        // Coordinates are taken relative to (centerX, centerX) with y flipped so that up is
        // positive.
        float y = centerX - event.getY();
        // Get dist of touch to center of circle
        double dist = getDistance(new float[]{x, y}, new float[]{0, 0});
        // If action is down
        if (event.getAction() == 0) {
            touched = true;
            if (interfaceValueTouched != null)
                interfaceValueTouched.onTouched(position);
        } else if (event.getAction() == 2) {// If action is move to another point

            if (touched) {
                // Angles are measured clockwise from 12 o'clock, from 0 to 360. A touch exactly at
                // the origin gives dist 0 and a NaN angle, which fails every range test below and
                // falls through to 0.
                double degree = -1;

                if (x >= 0 && y >= 0) {// point is 1 area of circle
                    double rad = Math.asin(Math.abs(y) / dist);
                    degree = 90 - Math.toDegrees(rad);
                } else if (x >= 0 && y < 0) {//point is 4 area of circle
                    double rad = Math.asin(Math.abs(x) / dist);
                    degree = 180 - Math.toDegrees(rad);
                } else if (x < 0 && y < 0) {//point is 3 area of circle
                    double rad = Math.asin(Math.abs(y) / dist);
                    degree = 270 - Math.toDegrees(rad);
                } else if (x < 0 && y >= 0) {//point is 2 area of circle
                    double rad = Math.asin(Math.abs(x) / dist);
                    degree = 360 - Math.toDegrees(rad);
                }

                // Shift degree so that the start of the arc is 0
                if (degree >= 200 && degree <= 360) {
                    // Angles from 200 to 360 become 0 to 160, and 0 to 160 become 160 to 320. The
                    // 160 to 200 gap reads as 0.
                    degree -= 200;
                } else if (degree >= 0 && degree <= 160) {
                    degree += 160;
                } else degree = 0;

                // Convert degree to selected value
                int per = (int) (degree * (max - min + 1) / 320);
                int val = per + min;
                // A jump of more than 10 values is ignored, so a drag cannot leap from one end of
                // the range to the other across the gap.
                if (Math.abs(position - val) <= 10) {
                    position = val;
                }

                // View must be redraw for indicate new selecting value.
                invalidate();
                // If a listener is set
                if (interfaceValueTouched != null) {
                    interfaceValueTouched.onMoved(position);
                }
            }

        } else if (event.getAction() == 1) {// If action is up
            touched = false;
            if (interfaceValueTouched != null)
                interfaceValueTouched.onDone(position);
        } else {
            touched = false;
        }

        // Every event is consumed so that move and up events keep arriving after down.
        return true;
    }

    // Set listener
    public void setInterfaceValueTouched(InterfaceValueTouched interfaceValueTouched) {
        this.interfaceValueTouched = interfaceValueTouched;
    }

    // Interface
    public interface InterfaceValueTouched {
        void onTouched(int value);

        void onMoved(int value);

        void onDone(int value);
    }
}
