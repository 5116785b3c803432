/*
 * Custom view that draws a microphone icon whose colours show its state and live input level, and
 * reports press and release to a listener. onSizeChanged scales every shape from the width and
 * onDraw paints them. enable, disable, error and setRMS change the paint colours and request a
 * redraw.
 */
package com.prinorix.asaneh.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MicroPhone extends View {

    /**
     * handle paints the stroked stand, head the filled capsule.
     */
    private final Paint handle, head;
    private final RectF rect1 = new RectF(), rect2 = new RectF(), rect3 = new RectF(), rect4 = new RectF();
    private final float[] line1 = new float[4];
    private boolean enabled = false;
    private InterfaceTouched interfaceTouched;

    public MicroPhone(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        handle = new Paint();
        handle.setColor(Color.WHITE);
        handle.setAntiAlias(true);
        handle.setStrokeWidth(10);
        handle.setStrokeJoin(Paint.Join.ROUND);
        handle.setStyle(Paint.Style.STROKE);

        head = new Paint();
        head.setColor(0xFFAAAAAA);
        head.setAntiAlias(true);
        head.setStrokeWidth(1);
        head.setStrokeCap(Paint.Cap.ROUND);
        head.setStrokeJoin(Paint.Join.ROUND);
        head.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int desiredHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The view is always square, sized to the smaller of the two offered sizes, so
        // onSizeChanged can size both axes from the width alone.
        int width = Math.min(desiredWidth, desiredHeight);
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // For w = 200 the stand stroke is 24 px, the stand arc spans 40 to 160 and the stem runs
        // from y 160 to 200.
        handle.setStrokeWidth(w * 0.12f);

        line1[0] = w * 0.5f;
        line1[1] = w * 0.8f;
        line1[2] = w * 0.5f;
        line1[3] = w * 1.0f;

        rect1.left = w * 0.2f;
        rect1.right = w * 0.8f;
        rect1.top = w * 0.2f;
        rect1.bottom = w * 0.8f;

        rect4.left = w * 0.3f;
        rect4.right = w * 0.7f;
        rect4.top = w * 0.2f;
        rect4.bottom = w * 0.5f;

        rect2.left = w * 0.3f;
        rect2.right = w * 0.7f;
        rect2.top = w * 0.3f;
        rect2.bottom = w * 0.7f;

        rect3.left = w * 0.3f;
        rect3.right = w * 0.7f;
        rect3.top = w * 0.0f;
        rect3.bottom = w * 0.4f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A sweep from 0 to 180 degrees runs clockwise from three o'clock and draws the lower half
        // of the oval. A sweep of -180 draws the upper half.
        canvas.drawArc(rect1, 0, 180, false, handle);
        canvas.drawLine(line1[0], line1[1], line1[2], line1[3], handle);
        // rect4 fills y 0.2w to 0.5w. The two half discs cap it above, from 0 to 0.2w, and below,
        // from 0.5w to 0.7w, forming the capsule.
        canvas.drawRect(rect4, head);
        canvas.drawArc(rect2, 0, 180, false, head);
        canvas.drawArc(rect3, 0, -180, false, head);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (interfaceTouched != null)
                interfaceTouched.onTouched(true);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (interfaceTouched != null)
                interfaceTouched.onTouched(false);
            performClick();
        }
        // Returning true for every event keeps the view receiving the ACTION_UP that follows a
        // consumed ACTION_DOWN.
        return true;
    }

    /**
     * Leaves enabled unchanged, so a later setRMS call while enabled replaces the red head colour.
     */
    public void error() {
        handle.setColor(Color.RED);
        head.setColor(Color.RED);
        invalidate();
    }

    public void disable() {
        head.setColor(0xFFAAAAAA);
        handle.setColor(Color.WHITE);
        enabled = false;
        invalidate();
    }

    public void enable() {
        head.setColor(Color.WHITE);
        handle.setColor(0xFF0099CC);
        enabled = true;
        invalidate();
    }

    /**
     * Reports the flag set by enable and disable, not the View's own enabled state.
     */
    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public void setRMS(float rms) {
        if (enabled) {
            // Maps rms from -2 upward to a level that falls from 255, clamped to 0..255. rms 4
            // gives 255 - 127 = 128, so the head becomes 0xFFFF8080, while rms 10 or more gives
            // pure red. Because v is at most 255, the additions never carry into other channels.
            int v = Math.max(0, Math.min(255, 255 - (int) (((rms + 2.0f) * 255) / 12)));
            // full red, green and blue follow the level
            head.setColor(0xFFFF0000 + (v << 8) + v);
            invalidate();
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        return false;
    }

    public void setInterfaceTouched(InterfaceTouched interfaceTouched) {
        this.interfaceTouched = interfaceTouched;
    }

    public interface InterfaceTouched {
        void onTouched(boolean touched);
    }
}
