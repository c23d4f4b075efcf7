/*
 * Draws its image clipped to a rectangle with rounded corners. Each onDraw rebuilds the rectangle
 * from the view's current size and clips the canvas to it. Only then does the base class draw, so
 * image pixels beyond the corners are not painted.
 */
package com.project.aktual.booster.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class RoundRectCornerImageView extends AppCompatImageView {

    private Path path;
    private RectF rect;
    private float radius;

    public RoundRectCornerImageView(final Context context) {
        super(context);
        // The 18 is in canvas pixels and is not scaled by screen density.
        radius = 18f;
        initPath();
    }

    public RoundRectCornerImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        radius = 18f;
        initPath();
    }

    public RoundRectCornerImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        radius = 18f;
        initPath();
    }

    private void initPath() {
        path = new Path();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // The rectangle is rebuilt on every draw, so a size change is picked up without a separate
        // hook.
        rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        // Without reset, each draw would add another rounded rectangle to the same path.
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
