/*
 * A 3x3 pattern pad. Each touch event maps to one of nine cells, and cells not yet visited are
 * appended to path. On lift, the listener gets the SHA-1 hex of the drawn indexes joined as
 * digits. path is cleared on each down and after reporting, and onDraw colours cells in path
 * differently from the rest.
 */
package com.evmetro.znj.login.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/** A 3x3 lock pattern; on lifting the finger the listener gets the SHA-1 (hex) of the points' indexes in the order drawn. */
public class UnLockView extends View {

    public interface OnPatternListener {
        void onPatternComplete(String sha1);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> path = new ArrayList<>();
    private OnPatternListener listener;

    public UnLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    /**
     * Splits the view into equal thirds. For example, on 300x300 the point (250, 120) gives col 2,
     * row 1, index 5. Points at or past the right or bottom edge give -1. The int cast truncates
     * toward zero, so a point slightly left of or above the view still maps to column or row 0.
     */
    private int pointAt(float x, float y) {
        int col = (int) (x * 3 / getWidth());
        int row = (int) (y * 3 / getHeight());
        if (col < 0 || col > 2 || row < 0 || row > 2) {
            return -1;
        }
        return row * 3 + col;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            path.clear();
        }
        int point = pointAt(event.getX(), event.getY());
        // Each cell is taken once. Passing back over it keeps its first place in the order.
        if (point >= 0 && !path.contains(point)) {
            path.add(point);
            invalidate();
        }
        // Runs after the add, so the cell under the lift is part of the path. With no listener,
        // the path stays until the next down clears it.
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null && !path.isEmpty()) {
            listener.onPatternComplete(sha1(path));
            path.clear();
            invalidate();
        }
        return true;
    }

    /**
     * Indexes are concatenated with no separator, so [0, 4, 8] hashes the text "048". Indexes from
     * pointAt are single digits. Each digest byte becomes two lower-case hex chars, 40 in all.
     */
    public static String sha1(List<Integer> points) {
        try {
            StringBuilder text = new StringBuilder();
            for (int p : points) {
                text.append(p);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.toString().getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // SHA-1 and UTF-8 are required on every Java platform, so this is reached only by an
            // unexpected failure.
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / 3f;
        float ch = getHeight() / 3f;
        for (int i = 0; i < 9; i++) {
            paint.setColor(path.contains(i) ? 0xFFE8452C : 0xFF999999);
            // Cell i sits at column i % 3, row i / 3, centred in its cell, with radius a sixth of
            // the smaller cell side. For example, i 5 on 300x300 gives centre (250, 150) and
            // radius about 16.7.
            canvas.drawCircle(cw * (i % 3) + cw / 2, ch * (i / 3) + ch / 2, Math.min(cw, ch) / 6, paint);
        }
    }
}
