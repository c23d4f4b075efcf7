/*
 * Animates a view's width from its current width to a target width by writing its layout width on
 * every frame.
 */
package com.project.aktual.booster.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class WidthAnimation extends Animation {

    private int targetWidth;
    private int startWidth;
    private View view;

    public WidthAnimation(View v, int targetWidth) {
        view = v;
        this.targetWidth = targetWidth;
        // The start width is read here. A view not yet laid out reports 0, so the animation then
        // grows from 0.
        startWidth = view.getWidth();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Example: from 100 to 300 at time 0.25 gives 100 + (int)(200 × 0.25) = 150.
        int newWidth = startWidth + (int) ((targetWidth - startWidth) * interpolatedTime);
        // The view must already have layout params, which means it has a parent. requestLayout
        // makes the new width take effect.
        view.getLayoutParams().width = newWidth;
        view.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        // Returning true tells the framework that the view's bounds change during the animation.
        return true;
    }
}
