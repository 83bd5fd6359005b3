/*
 * Hosts a single SurfaceView and places it inside its own bounds at a fixed width-to-height ratio,
 * centring it and leaving empty bands at the sides or at top and bottom. The ratio is fixed at
 * construction. The layout takes whatever size its parent offers, and onLayout fits the surface
 * within it.
 */
package io.card.payment;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

/**
 * This is a basic layout that maintain an aspect ratio
 */
class AspectRatioLayout extends ViewGroup
{
	/**
	 * Ratio terms as passed to the constructor. Both must be non-zero, since onLayout divides by
	 * one of them and a zero would raise ArithmeticException.
	 */
	private int aspectWidth;
	private int aspectHeight;
	SurfaceView surfaceView;

	public AspectRatioLayout(Context ctx, AttributeSet attrs, int width, int height) {
		super(ctx, attrs);

		aspectHeight = height;
		aspectWidth = width;
		surfaceView = new SurfaceView (ctx);
		addView (surfaceView);
	}

	SurfaceHolder getSurfaceHolder()
	{
		return (getSurfaceView().getHolder());
	}

	public SurfaceView getSurfaceView() {
		return surfaceView;
	}
	
	@Override
	public void onDraw (Canvas canvas) {
		super.onDraw(canvas);
		
		// Fills the whole canvas with opaque red; children are drawn over it afterwards.
		canvas.drawARGB (255, 255, 0, 0);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// When bounds are unchanged, the child keeps its earlier placement. For 1000x500 with 4
		// and 3, 3000 > 2000 gives newWidth 500*4/3 = 666, centred at 167..833. Integer division
		// drops fractions.
		if (changed && (getChildCount() > 0)) {
			int width  = right - left;
			int height = bottom - top;
					
			if (width * aspectHeight > height * aspectWidth) {
				int newWidth = height * aspectWidth / aspectHeight;
				surfaceView.layout ((width - newWidth) / 2, 0, (width + newWidth) / 2, height);
			}
			else {
				int newHeight = width * aspectHeight / aspectWidth;
				surfaceView.layout (0, (height - newHeight) / 2, width, (height + newHeight) / 2);
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// resolveSize takes the parent's size for EXACTLY, caps the suggested minimum at it for
		// AT_MOST, and uses the suggested minimum when the spec is unspecified.
		int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
		setMeasuredDimension(width, height);
	}
}
