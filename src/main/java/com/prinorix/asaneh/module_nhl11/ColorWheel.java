/*
 * Draws an elliptical hue and saturation wheel into a bitmap and turns touches on it into hue and
 * saturation values for a listener. onDraw relies on the bitmap and pixel buffer that
 * onSizeChanged allocates, and fills every pixel with the same quadrant-based angle math that
 * onTouchEvent uses, so a touch reports the hue drawn under the finger. Hue grows clockwise from
 * the top (0 at top, 90 right, 180 bottom, 270 left) and saturation is the squared normalised
 * distance from the centre. The last selection is kept in H and S across touch events, so lifting
 * the finger reports the value set by the last press or move.
 */
package com.prinorix.asaneh.module_nhl11;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

@SuppressLint("ClickableViewAccessibility")
public class ColorWheel extends View {
    private Bitmap	bitmap;
    private Paint	paint;
    private OnColorSelected		mListener;
    /**
     * Reused HSV buffer for onDraw; brightness stays 1, so every drawn colour is at full value.
     */
    private final float[]		hsv = {0, 1, 1};
    /**
     * Row-major ARGB buffer of realWidth * realHeight entries, rebuilt on each size change.
     */
    private int[]				pixels;
    /**
     * Last hue in degrees and saturation from a touch, reported on both move and release.
     */
    private float				H, S;
    private int					realWidth, realHeight;
    /**
     * Preview size, 35% of the wheel's side, e.g. a 300 px wheel gives 105.
     */
    public int pvwWidth, pvwHeight;
    private OnSizeChanged listenerSize;

    /**
     * Interface a component debe implementar si quiere ser notificado cuando haya seleccionado un color
     *
     */
    public interface OnColorSelected{
        /**
         * Called on every press and move with the current selection.
         */
        public void onColor(float Hue, float Saturation);
        /**
         * Called once on release with the last selection.
         */
        public void onTriggered(float Hue, float Saturation);
    }

    public interface OnSizeChanged{
        void onSize(int Width, int Height);
    }

    public ColorWheel(Context context) {
        super(context);
    }

    /**
     * Only this constructor creates the paint used to draw the bitmap.
     */
    public ColorWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5f);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            float X = event.getX();
            float Y = event.getY();
            float height = getHeight();
            float width = getWidth();
            float rw = (float) Math.pow(width / 2, 2);
            float rh = (float) Math.pow(height / 2, 2);

            // Offsets from the centre, Y pointing up
            X -= width / 2;
            Y = height / 2 - Y;
            float x = (float) Math.pow(X, 2);
            float y = (float) Math.pow(Y, 2);

            float rxy = (float) Math.sqrt(x + y);
            // Ellipse-normalised squared distance: 0 at the centre and 1 on the rim; on a 200 px
            // wheel a point 50 px out gives 2500/10000 = 0.25.
            S = x / rw + y / rh;
            // Touches outside the ring from 0.15 to 1 leave H unchanged, while S still takes the
            // new value that goes to the listener.
            if(S <= 1 && S >= 0.15f)
            {
                // Avoids 0/0 in the arcsine at the exact centre.
                if (rxy == 0)
                    rxy = 1;
                float angle = 0;
                // Each branch rotates the point so asin returns a signed angle that, offset and
                // made absolute, gives a clockwise hue; e.g. the bottom point (X=0, Y=-r) takes
                // the second branch, X becomes r, asin gives 90, and adding 90 gives 180.
                if (X >= 0 && Y >= 0) // 1th quad
                    ;
                else if (X >= 0 && Y < 0) // 2th quad
                {
                    angle = 90;
                    X = -Y;
                } else if (X < 0 && Y <= 0) // 3th quad
                {
                    angle = -180;
                } else if (X < 0 && Y > 0) // 4th quad
                {
                    X = -Y;
                    angle = -270;
                }
                // A left point (X=-r, Y=0) falls in the third branch: asin(-1) is -90, minus 180
                // is -270, and the absolute value is 270.
                H = (float) Math.toDegrees(Math.asin(X / rxy));
                H = Math.abs(H + angle);
            }

            if(mListener != null)
                mListener.onColor(H, S);
        }
        else if(event.getAction() == MotionEvent.ACTION_UP){
            if(mListener != null)
                mListener.onTriggered(H, S);
        }
        // Consumes every event so the view keeps receiving the move and up events of a gesture.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces a square using the smaller requested size, whatever the measure mode.
        int minD = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(minD, minD);
    }

    @Override
    protected void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight){
        realWidth	= newWidth;
        realHeight	= newHeight;
        // A size change reallocates both buffers and discards the previous pixels.
        bitmap = Bitmap.createBitmap(realWidth, realHeight, Bitmap.Config.ARGB_8888);
        pixels = new int[realWidth * realHeight];
        pvwWidth = (int)(newWidth * 0.35f);
        pvwHeight = (int)(newHeight * 0.35f);
        // The listener hears the new size only if it was registered before layout reaches this
        // point.
        if(listenerSize != null){
            listenerSize.onSize(pvwWidth, pvwHeight);
        }
    }

    /**
     * Representar los respectivos valores en formato de un bitmap
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // W holds the row count (height) and H the column count (width), so H * y + x indexes row
        // y of a realWidth-wide buffer.
        int W = realHeight;
        int H = realWidth;
        int cW = H >> 1;
        float rW = (float) Math.pow(cW, 2);
        int cH = W >> 1;
        float rH = (float) Math.pow(cH, 2);

        for(int y = 0; y < W; y++){
            for(int x = 0; x < H; x++){
                float Y = (cH - y);
                float X = (x - cW);
                float rXY = (float) (Math.sqrt((float) Math.pow(X, 2) + (float) Math.pow(Y, 2)));
                // Same normalised distance as in onTouchEvent but without the 0.15 lower bound, so
                // the centre fades to white.
                float S  = (float) Math.pow(X, 2) / rW + (float) Math.pow(Y, 2) / rH;
                if(S <= 1)
                {
                    if(rXY == 0)
                        rXY = 1;
                    float angle = 0;
                    if (X >= 0 && Y >= 0) // 1th quad
                        ;
                    else if (X >= 0 && Y < 0) // 2th quad
                    {
                        angle = 90;
                        X = -Y;
                    } else if (X < 0 && Y <= 0) // 3th quad
                    {
                        angle = -180;
                    } else if (X < 0 && Y > 0) // 4th quad
                    {
                        X = -Y;
                        angle = -270;
                    }
                    // Same quadrant rotation as onTouchEvent, so a pixel's hue matches what a
                    // touch there reports.
                    float hue = (float) Math.toDegrees(Math.asin(X / rXY));
                    hsv[0] = Math.abs(hue + angle);
                    hsv[1] = S;
                    pixels[H * y + x] = Color.HSVToColor(hsv);
                }
                else{
                    // Zero is a fully transparent pixel, which leaves the corners outside the
                    // ellipse empty.
                    pixels[H * y + x] = 0;
                }
            }
        }
        // The whole wheel is recomputed on every draw, then copied in with a row stride of
        // realWidth.
        bitmap.setPixels(pixels, 0, realWidth, 0, 0, realWidth, realHeight);
        canvas.drawBitmap(bitmap, 0, 0, paint);
    }
		
    /**
     * Set the OnColorSelected listener implementation
     */
    public void setOnColorSelected(OnColorSelected listener) {
        mListener = listener;
    }

    /**
     * Set the OnSizeChanged listener implementation
     */
    public void setOnSizeChanged(OnSizeChanged listener) {
        listenerSize = listener;
    }
}
