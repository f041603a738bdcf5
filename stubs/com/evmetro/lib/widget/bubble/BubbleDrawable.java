/* Stand-in for the maker's library com.evmetro.lib (not served by any registry). */
package com.evmetro.lib.widget.bubble;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** A speech bubble: a rounded rectangle of one colour with an arrow on one side. */
public class BubbleDrawable extends Drawable {
    public enum BubbleType {COLOR}

    public enum ArrowLocation {BOTTOM}

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    private BubbleDrawable(Builder b) {
        paint.setColor(b.color);
        RectF body = new RectF(b.rect.left, b.rect.top, b.rect.right, b.rect.bottom - b.arrowHeight);
        path.addRoundRect(body, b.angle, b.angle, Path.Direction.CW);
        float x = b.arrowCenter ? body.centerX() - b.arrowWidth / 2 : body.left + b.angle;
        path.moveTo(x, body.bottom);
        path.lineTo(x + b.arrowWidth / 2, body.bottom + b.arrowHeight);
        path.lineTo(x + b.arrowWidth, body.bottom);
        path.close();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        private boolean arrowCenter;
        private float arrowHeight;
        private float arrowWidth;
        private int color;
        private RectF rect = new RectF();
        private float angle;

        public Builder arrowCenter(boolean arrowCenter) {
            this.arrowCenter = arrowCenter;
            return this;
        }

        public Builder arrowHeight(float arrowHeight) {
            this.arrowHeight = arrowHeight;
            return this;
        }

        public Builder arrowWidth(float arrowWidth) {
            this.arrowWidth = arrowWidth;
            return this;
        }

        public Builder bubbleType(BubbleType type) {
            return this;
        }

        public Builder bubbleColor(int color) {
            this.color = color;
            return this;
        }

        public Builder arrowLocation(ArrowLocation location) {
            return this;
        }

        public Builder rect(RectF rect) {
            this.rect = rect;
            return this;
        }

        public Builder angle(float angle) {
            this.angle = angle;
            return this;
        }

        public BubbleDrawable build() {
            return new BubbleDrawable(this);
        }
    }
}
