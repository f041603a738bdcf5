/*
 * Draws a line through the given values, one point per value spaced evenly across the width. Each
 * point has its value plus "%" above it and its label near the bottom edge. setData copies both
 * lists and invalidates the view. onDraw scales the points so the largest value sits on the top
 * band and zero on the bottom one.
 */
package com.evmetro.znj.locallife.sign;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The sign-in reward chart: the reward rate of each day as a line over the days' labels. */
public class ChartView extends View {
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> mLabels = new ArrayList<>();
    private final List<Float> mValues = new ArrayList<>();

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setColor(Color.parseColor("#E8452C"));
        // The stroke is 3 dp, converted to pixels with the screen density. The dot radius is also
        // derived from it.
        mLinePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mTextPaint.setColor(Color.GRAY);
        // Text is 11 sp, so it follows the user's font scale. The text size also sets the chart's
        // margins.
        mTextPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * labels needs at least as many entries as values, since onDraw reads one label per value.
     */
    public void setData(List<String> labels, List<Float> values) {
        mLabels.clear();
        mLabels.addAll(labels);
        mValues.clear();
        mValues.addAll(values);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until there is at least one value.
        if (mValues.isEmpty()) {
            return;
        }
        // max starts at 0, so if every value is zero or below, all points sit on bottom. The max
        // == 0 check also avoids dividing by zero.
        float max = 0;
        for (float value : mValues) {
            max = Math.max(max, value);
        }
        // Example: width 700 with 7 values gives step 100, so the points are centred at x = 50,
        // 150, … 650.
        float step = getWidth() / (float) mValues.size();
        // Three text heights are left under bottom for the labels, and two above top for the value
        // text.
        float bottom = getHeight() - mTextPaint.getTextSize() * 3;
        float top = mTextPaint.getTextSize() * 2;
        float lastX = 0;
        float lastY = 0;
        for (int i = 0; i < mValues.size(); i++) {
            float x = step * i + step / 2;
            // Example: bottom 300, top 40, max 10 and a value of 5 give y = 300 − 260 × 5 / 10 =
            // 170.
            float y = max == 0 ? bottom : bottom - (bottom - top) * mValues.get(i) / max;
            if (i > 0) {
                canvas.drawLine(lastX, lastY, x, y, mLinePaint);
            }
            canvas.drawCircle(x, y, mLinePaint.getStrokeWidth() * 1.5f, mLinePaint);
            // The value is printed one text height above its point; a Float of 5 prints as "5.0%".
            canvas.drawText(mValues.get(i) + "%", x, y - mTextPaint.getTextSize(), mTextPaint);
            // Labels share one baseline, one text height above the view's bottom.
            canvas.drawText(mLabels.get(i), x, getHeight() - mTextPaint.getTextSize(), mTextPaint);
            lastX = x;
            lastY = y;
        }
    }
}
