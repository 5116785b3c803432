/*
 * Draws a one-day strip in which each pixel column stands for a minute of the day. Columns covered
 * by any stored Range are filled blue and the rest white, inside a one-pixel black border.
 * onSizeChanged allocates a bitmap and pixel buffer matching the view size, onDraw refills the
 * buffer and copies it into the bitmap on every draw, and addRanges replaces the ranges and
 * requests a redraw. Range values are minutes, from 0 to 1440 for a full day.
 */
package com.prinorix.asaneh.module_cooler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class TimeLine extends View
{
    private int width, height;
    private Bitmap bitmap;
    private int[] pixels;
    private final Paint paint;

    /**
     * Minute intervals to highlight, inclusive at both ends.
     */
    private final ArrayList<Range> ranges = new ArrayList<>();

    public TimeLine(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);

        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        // onDraw relies on these sizes and on the buffers below, which are allocated from them.
        width = w;
        height = h;

        // Create our Bitmap with the view's width and height
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // Temporary storage with one integer per pixel
        pixels = new int[width * height];

    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // Rows 0 and height-1 form the top and bottom border, and getColor supplies the side
        // border.
        for(int i=0; i<height; i++)
            for(int j=0; j<width; j++) {
                if (i == 0 || i == height - 1)
                    pixels[i * width + j] = Color.BLACK;
                else
                    pixels[i * width + j] = getColor(j);
             }

        // The stride equals width because the buffer holds the rows back to back.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        canvas.drawBitmap(bitmap, 0, 0, paint);
    }

    private int getColor(int x) {
        // Map the x position to a minute of the day
        int time = (x * 1440)/width;

        // With width 720, x 360 maps to minute 720, which is drawn blue if any range covers it,
        // such as 600 to 800.
        int color = Color.WHITE;
        for (Range range : ranges)
            if (range.getFrom() <= time && time <= range.getTo()) {
                color = 0xFF0099CC;
                break;
            }

        if (x == 0 || x == width - 1)
            color = Color.BLACK;

        return color;
    }

    /**
     * Copies the elements into the view's own list, so later changes to the caller's list do not
     * alter the drawing; invalidate then schedules onDraw.
     */
    public void addRanges(ArrayList<Range> ranges) {
        this.ranges.clear();
        this.ranges.addAll(ranges);

        invalidate();
    }

    private static class Range {
        private int from;
        private int to;

        /**
         * The default range covers the whole day.
         */
        public Range() {
            from = 0;
            to = 1440;
        }

        public Range(int from, int to) {
            this.from = from;
            this.to = to;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public int getFrom() {
            return from;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public int getTo() {
            return to;
        }
    }
}
