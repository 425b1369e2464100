/*
 * Draws the cabin as a rectangle with a circle at each corner, plus the listening point, and turns
 * a touch into four delays. A down or move event places the point, clamped inside the cabin, and
 * scales it by MacCfg.CCar to metres. It then measures the distance to each corner and reports
 * each output's shortfall from the farthest one in delay counts. setCenter only moves the point
 * back and reports nothing, so the caller must set the delays itself.
 */
package com.bravinex.pt.dap1012_yakiniku.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bravinex.pt.dap1012_yakiniku.datastruct.MacCfg;

/**
 * The cabin seen from above, a speaker at each corner (front left, front right, rear left, rear
 * right) and the listening point. Moving the point gives each of outputs 0-3 the delay that makes
 * its sound reach the point together with the farthest speaker's.
 */
public class DelaySettingFourT extends View {

	private OnDelaySettingChangeListener mListener = null;
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	// The listening point as a part of the cabin's width and length; 0.5, 0.5 is the center.
	private float mPointX = 0.5f, mPointY = 0.5f;

	public interface OnDelaySettingChangeListener {
		void onProgressChanged(DelaySettingFourT delaySettingFour, int[] progress, boolean fromUser);
	}

	public DelaySettingFourT(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDelaySettingChangeListener(OnDelaySettingChangeListener listener) {
		mListener = listener;
	}

	public void setCenter() {
		mPointX = 0.5f;
		mPointY = 0.5f;
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Other actions are consumed without moving the point or reporting.
		if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE)
			return true;
		// Clamping keeps a drag past the edge on the border instead of outside the cabin.
		mPointX = Math.min(Math.max(event.getX() / getWidth(), 0f), 1f);
		mPointY = Math.min(Math.max(event.getY() / getHeight(), 0f), 1f);
		invalidate();

		// Distances in metres from the point to FL, FR, RL, RR.
		double x = mPointX * MacCfg.CCar[0], y = mPointY * MacCfg.CCar[1];
		double[] space = {
				Math.hypot(x, y), Math.hypot(MacCfg.CCar[0] - x, y),
				Math.hypot(x, MacCfg.CCar[1] - y), Math.hypot(MacCfg.CCar[0] - x, MacCfg.CCar[1] - y)};
		double far = Math.max(Math.max(space[0], space[1]), Math.max(space[2], space[3]));
		int[] progress = new int[4];
		for (int i = 0; i < 4; i++)
			progress[i] = (int)((far - space[i]) / 0.34 * 48);
		// A listener must be set before the first touch; fromUser is always true here.
		mListener.onProgressChanged(this, progress, true);
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// r, a twelfth of the shorter side, insets the rectangle so the corner circles stay inside
		// the view.
		float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 12;
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setColor(Color.GRAY);
		canvas.drawRect(r, r, w - r, h - r, mPaint);
		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setColor(Color.rgb(0x42, 0x85, 0xF4));
		canvas.drawCircle(r, r, r, mPaint);
		canvas.drawCircle(w - r, r, r, mPaint);
		canvas.drawCircle(r, h - r, r, mPaint);
		canvas.drawCircle(w - r, h - r, r, mPaint);
		mPaint.setColor(Color.rgb(0xFF, 0x98, 0x00));
		canvas.drawCircle(mPointX * w, mPointY * h, r / 2, mPaint);
	}
}
