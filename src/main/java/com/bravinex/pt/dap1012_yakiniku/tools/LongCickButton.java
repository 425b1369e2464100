/*
 * A button that repeats a step while held. setStart, called from the owner's long-click handling,
 * schedules mRepeat. mRepeat calls the listener and reschedules itself every mTime ms. An up or
 * cancel event removes it.
 */
package com.bravinex.pt.dap1012_yakiniku.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

/**
 * A step button that can be held: once setStart() is called (on the long press), it calls
 * onLongTouch() every `time` ms until the finger lifts or the touch is cancelled.
 */
public class LongCickButton extends Button {

	private LongTouchListener mLongTouchListener = null;
	private int mTime = 100;

	public interface LongTouchListener {
		void onLongTouch();
	}

	public LongCickButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnLongTouchListener(LongTouchListener listener, int time) {
		mLongTouchListener = listener;
		mTime = time;
	}

	public void setStart() {
		// Clears any pending run first, so repeated setStart calls never stack parallel repeats.
		removeCallbacks(mRepeat);
		postDelayed(mRepeat, mTime);
	}

	private final Runnable mRepeat = new Runnable() {
		@Override
		public void run() {
			mLongTouchListener.onLongTouch();
			postDelayed(this, mTime);
		}
	};

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Stops the repeat, then still passes the event to super, so normal click and long-click
		// handling runs.
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
			removeCallbacks(mRepeat);
		return super.onTouchEvent(event);
	}
}
