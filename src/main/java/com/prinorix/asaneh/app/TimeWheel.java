/*
 * Draws a square clock dial and lets the user set an hour and minute by dragging either hand.
 * onSizeChanged works out the dial dots and hand tips from the view size, and onDraw reads them
 * through the shared selectedHour and selectedMinute indices. A touch-down picks the hand whose
 * angle is nearer the touch. Each move then snaps that hand to the nearest step, tracks which half
 * of the day the hour is in, and reports the time on a 0–23 hour scale to the registered
 * InterfaceTimeWheel. setHourMinute sets the same state from outside.
 */
package com.prinorix.asaneh.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TimeWheel extends View {
    /**
     * radius is both the centre coordinate and half the square side; wRadius is the radius of the
     * ring of dots.
     */
    private int radius, wRadius;
    /**
     * points holds one ring position per minute, clockwise from 12 o'clock; middlesMinute and
     * middlesHour hold the hand tips at 0.9 and 0.6 of the ring radius.
     */
    private float[][] points = new float[60][2], middlesMinute = new float[60][2], middlesHour = new float[12][2];
    private Paint wheelPaint, minutePaint, hourPaint, fillPaint, selectedPaint, touchedPaint;
    /**
     * hourMode decides which hand a drag moves and which hand is drawn in the highlight colour.
     */
    private boolean touched = false, hourMode = true;
    /**
     * hour runs 0–23 and round is 1 or 2 for its half of the day; the selected values index the
     * dial, and the preSelected values keep the last seen index so a callback fires only on
     * change.
     */
    private int hour=10, minute=10, round=1, selectedHour=10, preSelectedHour=0, selectedMinute=10, preSelectedMinute=0;
    private InterfaceTimeWheel interfaceTimeWheel;
    /**
     * Only builds the paints; geometry waits for onSizeChanged. The touched paint is
     * semi-transparent so the halo lets the dot show through.
     */
    public TimeWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheelPaint = new Paint();
        wheelPaint.setColor(0xFF555555);
        wheelPaint.setAntiAlias(true);
        wheelPaint.setStrokeWidth(10);
        wheelPaint.setStyle(Paint.Style.STROKE);
        wheelPaint.setStrokeJoin(Paint.Join.ROUND);
        wheelPaint.setStrokeCap(Paint.Cap.ROUND);
        minutePaint = new Paint();
        minutePaint.setColor(0xFF000000);
        minutePaint.setAntiAlias(true);
        minutePaint.setStrokeWidth(5);
        minutePaint.setStyle(Paint.Style.FILL);
        minutePaint.setStrokeJoin(Paint.Join.ROUND);
        minutePaint.setStrokeCap(Paint.Cap.ROUND);
        hourPaint = new Paint();
        hourPaint.setColor(0xFF000000);
        hourPaint.setAntiAlias(true);
        hourPaint.setStrokeWidth(15);
        hourPaint.setStyle(Paint.Style.FILL);
        hourPaint.setStrokeJoin(Paint.Join.ROUND);
        hourPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint = new Paint();
        fillPaint.setColor(0xFF000000);
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(5);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        selectedPaint = new Paint();
        selectedPaint.setColor(0xFF005588);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setStrokeWidth(5);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setStrokeJoin(Paint.Join.ROUND);
        selectedPaint.setStrokeCap(Paint.Cap.ROUND);
        touchedPaint = new Paint();
        touchedPaint.setColor(0x770099CC);
        touchedPaint.setAntiAlias(true);
        touchedPaint.setStrokeWidth(5);
        touchedPaint.setStyle(Paint.Style.FILL);
        touchedPaint.setStrokeJoin(Paint.Join.ROUND);
        touchedPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        w = Math.min(w, h);
        setMeasuredDimension(w, w);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldwidth, int oldheight) {
        if (w < h) {
            radius = w / 2;
        }
        else{
            radius = h / 2;
        }
        // Leaves a 40 px margin so the 40 px touch halo around a ring dot stays inside the view;
        // for example, radius 300 gives wRadius 260.
        wRadius = (radius*2 -80 )/2;
        for (int i = 0; i < 60; i++) {
            points[i] = getPoints(i * 6);
            middlesMinute[i] = getMiddlePoints(0.9f, i * 6);
            // Every fifth minute position, at 30° steps, is also an hour position, stored at index
            // i/5.
            if (i % 5 == 0) {
                middlesHour[i / 5] = getMiddlePoints(0.6f, i * 6);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(radius, radius, wRadius, wheelPaint);
        canvas.drawCircle(radius, radius, 20, wheelPaint);
        minutePaint.setColor(hourMode ? 0xFF000000 : 0xFF0099CC);
        hourPaint.setColor(hourMode ? 0xFF0099CC : 0xFF000000);
        canvas.drawLine(radius, radius, middlesHour[selectedHour][0], middlesHour[selectedHour][1], hourPaint);
        canvas.drawLine(radius, radius, middlesMinute[selectedMinute][0], middlesMinute[selectedMinute][1], minutePaint);
        for (int i = 0; i < 60; i++) {
            canvas.drawCircle(points[i][0], points[i][1], i % 5 == 0 ? 15 : 10, fillPaint);
        }
        // An hour's dot is the ring point five minute-steps per hour along, so hour 3 uses
        // points[15].
        canvas.drawCircle(points[selectedHour*5][0], points[selectedHour*5][1], 20, selectedPaint);
        canvas.drawCircle(points[selectedMinute][0], points[selectedMinute][1], 20, selectedPaint);
        if(touched){
            if(hourMode) {
                canvas.drawCircle(points[selectedHour*5][0], points[selectedHour*5][1], 40, touchedPaint);
            }
            else{
                canvas.drawCircle(points[selectedMinute][0], points[selectedMinute][1], 40, touchedPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        // Shift the touch by radius and flip y so that upward is positive before the angle is
        // taken.
        x -= radius;
        y = radius - y;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int h = 0, m = 0, result = -1;
            // angle measured clockwise from 12 o'clock
            double distance = getDistance(new float[]{x, y}, new float[]{0, 0}), degree = result;
            // Each quadrant takes asin of one leg over the distance and adds it to that quadrant's
            // base angle; a touch straight up gives 90 − 90 = 0 and one straight right gives 90 −
            // 0 = 90.
            if (x >= 0 && y >= 0) {
                degree = 90 - Math.toDegrees(Math.asin(Math.abs(y) / distance));
            } else if (x >= 0 && y < 0) {
                degree = 180 - Math.toDegrees(Math.asin(Math.abs(x) / distance));
            } else if (x < 0 && y < 0) {
                degree = 270 - Math.toDegrees(Math.asin(Math.abs(y) / distance));
            } else if (x < 0 && y >= 0) {
                degree = 360 - Math.toDegrees(Math.asin(Math.abs(x) / distance));
            }
            // Whichever hand's angle is closer picks the mode; with hour 10 (300°), minute 10
            // (60°) and a touch at 90°, h is 210 and m is 30, so the minute hand moves.
            h = (int) Math.abs((selectedHour* 30 ) - degree);
            m = (int) Math.abs((selectedMinute* 6 ) - degree);
            if(h < m){
                hourMode = true;
            }
            else{
                hourMode = false;
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int result = -1;
            double distance = getDistance(new float[]{x, y}, new float[]{0, 0}), degree = result;
            if (x >= 0 && y >= 0) {
                degree = 90 - Math.toDegrees(Math.asin(Math.abs(y) / distance));
            } else if (x >= 0 && y < 0) {
                degree = 180 - Math.toDegrees(Math.asin(Math.abs(x) / distance));
            } else if (x < 0 && y < 0) {
                degree = 270 - Math.toDegrees(Math.asin(Math.abs(y) / distance));
            } else if (x < 0 && y >= 0) {
                degree = 360 - Math.toDegrees(Math.asin(Math.abs(x) / distance));
            }
            if (hourMode) {
                // Dividing by 15 and bumping odd values up rounds to a 30° hour step: 40° gives 2,
                // so hour 1; 50° gives 3, bumped to 4, so hour 2. Angles of 345° and above reach
                // 12, which wraps to 0.
                int temp = (int) (degree / 15d);
                if (temp % 2 == 1) {
                    temp += 1;
                }
                selectedHour = temp / 2;
                if(selectedHour == 12){
                    selectedHour = 0;
                }
                if(preSelectedHour != selectedHour) {
                    // Only a step between 11 and 0, in either direction, flips round between 1 and 2.
                    // That lets hour run from 0 to 23 across two turns.
                    if((preSelectedHour== 11 && selectedHour == 0) || (preSelectedHour == 0 && selectedHour == 11)){
                        round = 3 - round;
                    }
                    // With round 1, dragging from 11 across to 0 makes round 2 and hour 0 + 12 =
                    // 12; dragging back from 0 to 11 restores round 1 and hour 11.
                    hour = selectedHour + (round-1) *12;
                    if(interfaceTimeWheel != null) {
                        interfaceTimeWheel.onTime(hour, minute);
                    }
                }
                // Updated on every move, so the next move compares against the latest position.
                preSelectedHour = selectedHour;
            }
            else {
                // Same rounding at 6° steps: 100° gives 33, bumped to 34, so minute 17; 357° and
                // above reach 60, which wraps to 0.
                int temp = (int) (degree / 3d);
                if (temp % 2 == 1) {
                    temp += 1;
                }
                selectedMinute = temp / 2;
                if(selectedMinute == 60){
                    selectedMinute = 0;
                }
                if(preSelectedMinute != selectedMinute) {
                    // Minutes never carry into the hour or change round.
                    minute = selectedMinute;
                    if(interfaceTimeWheel != null) {
                        interfaceTimeWheel.onTime(hour, minute);
                    }
                }
                preSelectedMinute = selectedMinute;
            }
            touched = true;
        }
        else{
            // Any other action, such as up or cancel, removes the halo.
            touched = false;
        }
        invalidate();
        // Returning true claims the gesture from its down event, so later move events keep
        // arriving here.
        return true;
    }

    /**
     * Plain Euclidean distance between two (x, y) pairs.
     */
    private double getDistance(float[] a, float[] b) {
        double d = Math.abs(Math.pow(a[0] - b[0], 2) + Math.pow(a[1] - b[1], 2));
        d = Math.sqrt(d);
        return d;
    }

    /**
     * Maps a clockwise angle from 12 o'clock to view coordinates on the ring. Since |x| ≤ wRadius,
     * abs(x² − wRadius²) equals wRadius² − x², the other leg. For example, 90° gives (radius +
     * wRadius, radius).
     */
    private float[] getPoints(float degree) {
        float x = 0, y = 0;
        if ((degree >= 0) && (degree <= 90)) {
            x = (float) (wRadius * Math.sin(Math.toRadians(degree)));
            y = radius - (float) Math.sqrt(Math.abs(Math.pow(x, 2) - Math.pow(wRadius, 2)));
            x = x + radius;
        } else if ((degree > 90) && (degree <= 180)) {
            x = (float) (wRadius * Math.sin(Math.toRadians(degree - 90)));
            // Past 90° the sine leg becomes the downward y offset and the square-root leg the
            // rightward x offset.
            y = x + radius;
            x = radius + (float) Math.sqrt(Math.abs(Math.pow(x, 2) - Math.pow(wRadius, 2)));
        } else if ((degree > 180) && (degree <= 270)) {
            x = (float) (wRadius * Math.sin(Math.toRadians(degree - 180)));
            y = radius + (float) Math.sqrt(Math.abs(Math.pow(x, 2) - Math.pow(wRadius, 2)));
            x = radius - x;
        } else if ((degree > 270) && (degree <= 360)) {
            x = (float) (wRadius * Math.sin(Math.toRadians(degree - 270)));
            y = radius - x;
            x = radius - (float) Math.sqrt(Math.abs(Math.pow(x, 2) - Math.pow(wRadius, 2)));
        }
        return new float[]{x, y};
    }

    /**
     * Same angle mapping as getPoints, on a ring shrunk by ratio and cut to an int; with wRadius
     * 260 and ratio 0.6 the local radius is 156. It shadows the field only inside this method.
     */
    private float[] getMiddlePoints(float ratio, float degree) {
        float x = 0, y = 0;
        int wRadius = (int) (TimeWheel.this.wRadius*ratio);
        if ((degree >= 0) && (degree <= 90)) {
            x = (float) (wRadius * Math.sin(Math.toRadians(degree)));
            y = radius;
            y = y - (float) Math.sqrt(Math.abs(Math.pow(x, 2) - Math.pow(wRadius, 2)));
            x = x + radius;
        } else if ((degree > 90) && (degree <= 180)) {
            x = (float) (wRadius * Math.sin(Math.toRadians(degree - 90)));
            y = x + radius;
            x = radius + (float) Math.sqrt(Math.abs(Math.pow(x, 2) - Math.pow(wRadius, 2)));
        } else if ((degree > 180) && (degree <= 270)) {
            x = (float) (wRadius * Math.sin(Math.toRadians(degree - 180)));
            y = radius ;
            y = y + (float) Math.sqrt(Math.abs(Math.pow(x, 2) - Math.pow(wRadius, 2)));
            x = radius - x;
        } else if ((degree > 270) && (degree <= 360)) {
            x = (float) (wRadius * Math.sin(Math.toRadians(degree - 270)));
            y = radius - x;
            x = radius - (float) Math.sqrt(Math.abs(Math.pow(x, 2) - Math.pow(wRadius, 2)));
        }
        return new float[]{x, y};
    }
    /**
     * Expects hour 0–23 and minute 0–59, because onDraw uses selectedMinute and selectedHour*5 as
     * indices into the 60-entry arrays. It does not call the listener.
     */
    public void setHourMinute(int _hour, int _minute){
        hour = _hour;
        minute = _minute;
        selectedHour = hour%12;
        selectedMinute = minute;
        // For example, hour 15 gives selectedHour 3 and round 2.
        round = hour / 12 + 1;
        // Matching the previous values to the new ones stops the first drag step from being seen
        // as a step across 11 and 0.
        preSelectedHour = selectedHour;
        preSelectedMinute = selectedMinute;
        invalidate();

    }
    /**
     * May be left null; onTouchEvent checks for null before each callback.
     */
    public void setInterfaceTimeWheel(InterfaceTimeWheel interfaceTimeWheel) {
        this.interfaceTimeWheel = interfaceTimeWheel;
    }

    /**
     * onTime receives hour 0–23 and minute 0–59 each time a drag changes either value.
     */
    public interface InterfaceTimeWheel{
        public void onTime(int hour, int minute);
    }
}
