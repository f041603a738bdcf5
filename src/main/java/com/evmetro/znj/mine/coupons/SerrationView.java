/*
 * Draws a column of white circles centred on the right edge, so only their left halves fall inside
 * the view and show as notches cut into the ticket.
 */
package com.evmetro.znj.mine.coupons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The serrated edge of a coupon ticket: a column of half-circle notches. */
public class SerrationView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SerrationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getWidth() / 2f;
        if (radius <= 0) {
            return;
        }
        // Radius is half the width and centres step three radii, so a 10 px wide view gets centres
        // at y 5, 20, 35, with 5 px between notches.
        for (float y = radius; y < getHeight(); y += radius * 3) {
            canvas.drawCircle(getWidth(), y, radius, paint);
        }
    }
}
