/*
 * Scrolls a ListView by itself while a touch rests near the list's edges. Each press or move turns
 * the pointer's depth in an edge zone into a signed velocity per axis, stores it in the
 * ListScroller, and starts the shared scroll runnable if the list can move that way. Release or
 * cancel asks the scroller to ramp down. enabled starts false, so nothing happens until it is set,
 * and touches are never consumed.
 */
package view.compat;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import viewutil.ViewHelper;
import viewutil.ViewPostHelper;

import java.util.WeakHashMap;

public final class ListViewAutoScroller implements View.OnTouchListener
{
	public static final int tapTimeout = ViewConfiguration.getTapTimeout();
	public int activationDelay;
	public boolean animating;
	public final float[] maximumEdges;
	public final float[] maximumVelocity;
	public final float[] minimumVelocity;
	public final float[] relativeEdges;
	public final float[] relativeVelocity;
	public androidx.activity.e_2 scrollRunnable;
	public final ListScroller scroller;
	public final View target;
	public final ListView list;
	public boolean touching;
	public boolean scrolling;
	public boolean enabled;
	public final AccelerateInterpolator interpolator;
	public boolean started;
	public int edgeType;
	/**
	 * Both axes of the edge and velocity arrays are tuned alike: index 0 is horizontal and index 1
	 * vertical.
	 */
	public ListViewAutoScroller(ListView c)
	{
		this.scroller = new ListScroller();
		this.interpolator = new AccelerateInterpolator();
		this.relativeEdges = new float[] { 0.0f, 0.0f };
		this.maximumEdges = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
		this.relativeVelocity = new float[] { 0.0f, 0.0f };
		this.minimumVelocity = new float[] { 0.0f, 0.0f };
		this.maximumVelocity = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
		this.target = c;
		float f = Resources.getSystem().getDisplayMetrics().density;
		// Velocities are in pixels per millisecond: at density 2, 1575 dp/s gives 3150 px/s,
		// stored as 3.15, and 315 dp/s gives 0.63.
		this.maximumVelocity[0] = this.maximumVelocity[1] = (int) (1575.0f * f + 0.5f) / 1000.0f;
		this.minimumVelocity[0] = this.minimumVelocity[1] = (int) (0.5f + 315.0f * f) / 1000.0f;
		edgeType = 1;
		maximumEdges[0] = Float.MAX_VALUE;
		relativeEdges[0] = relativeEdges[1] = 0.2f;
		relativeVelocity[0] = relativeVelocity[1] = 0.001f;
		activationDelay = tapTimeout;
		scroller.rampUpDuration = 500;
		scroller.rampDownDuration = 500;
		list = c;
	}
	/**
	 * A negative result points toward the start. E.g. srcSize and dstSize 1000, so a 200 zone, and
	 * coordinate 50: the leading factor is 0.75 and the trailing factor 0, so f6 is -0.75; the
	 * interpolator squares it to -0.5625, times 0.001 * 1000 gives -0.5625, and its magnitude is
	 * raised to the minimum, -0.63 at density 2.
	 */
	public final float computeVelocity(float coordinate, float srcSize, float dstSize, int axis)
	{
		float f1 = 0.0F;
		float f2 = relativeEdges[axis];
		float f3 = maximumEdges[axis];
		float f4 = srcSize * f2;
		float f5 = getEdgeFactor(coordinate, clamp(f4, 0.0F, f3));
		float f6 = getEdgeFactor(srcSize - coordinate, clamp(f4, 0.0F, f3)) - f5;
		AccelerateInterpolator accelerator = interpolator;
		float f7;
		if (f6 < 0.0f) {
			f7 = clamp(-accelerator.getInterpolation(-f6), -1.0F, 1.0F);
		} else {
			if (f6 > 0.0f) {
				f7 = clamp(accelerator.getInterpolation(f6), -1.0F, 1.0F);
			} else {
				f7 = 0.0F;
			}
		}
		if (f7 != 0.0f)
		{
			f1 = f7 * (relativeVelocity[axis] * dstSize);
			f1 = f7 > 0.0f
					? clamp(f1, minimumVelocity[axis], maximumVelocity[axis])
					: -clamp(-f1, minimumVelocity[axis], maximumVelocity[axis]);
		}
		return f1;
	}
	public static float clamp(float value, float min, float max)
	{
		if (value > max) {
			return max;
		}
		if (value < min) {
			return min;
		}
		return value;
	}
	public final boolean canScrollList()
	{
		ListScroller listScroller = scroller;
		float f = listScroller.targetVelocityY;
		// This is the sign of the vertical velocity, 1 or -1; a velocity of 0 gives 0/0, NaN,
		// which casts to 0, so the method returns false.
		int i = (int) (f / Math.abs(f));
		Math.abs(listScroller.targetVelocityX);
		if (i == 0)
		{
			return false;
		}
		ListView listView = list;
		int k = listView.getCount();
		if (k == 0)
		{
			return false;
		}
		int n = listView.getChildCount();
		int i1 = listView.getFirstVisiblePosition();
		// Downward needs items past the last visible one or a last child cut off at the bottom;
		// upward needs hidden items above or a first child cut off at the top.
		if (i > 0)
		{
			return (i1 + n < k) || (listView.getChildAt(n - 1).getBottom() > listView.getHeight());
		}
		return i < 0 && ((i1 > 0) || (listView.getChildAt(0).getTop() < 0));
	}
	/**
	 * Returns how deep current lies in a zone of width leading, e.g. 50 in a 200 zone gives 0.75.
	 * Types 0 and 1 count only points inside the view, and type 1 also gives 1 past the edge once
	 * scrolling; type 2 counts only points past the edge, e.g. -100 gives 0.5.
	 */
	public final float getEdgeFactor(float current, float leading)
	{
		float f = 0.0f;
		if (leading != 0.0f)
		{
			int i = edgeType;
			if (i != 0 && i != 1)
			{
				if (i == 2 && current < 0.0f) {
					f = current / -leading;
				}
			}
			else if (current < leading)
			{
				if (current >= 0.0f) {
					f = 1.0f - current / leading;
				} else if ((scrolling) && (i == 1)) {
					f = 1.0f;
				}
			}
		}
		return f;
	}
	public final boolean handleTouch(View view, MotionEvent event)
	{
		if (!enabled) {
			return false;
		}
		switch (event.getActionMasked())
		{
			default:
				return false;
			case 0:
				touching = true;
				started = false;
				// fall through: a press also updates the scroll velocity
			case 2:
				float f2 = computeVelocity(event.getX(), view.getWidth(), target.getWidth(), 0);
				float f3 = computeVelocity(event.getY(), view.getHeight(), target.getHeight(), 1);
				ListScroller listScroller = scroller;
				listScroller.targetVelocityX = f2;
				listScroller.targetVelocityY = f3;
				if (!scrolling && canScrollList())
				{
					if (scrollRunnable == null) {
						scrollRunnable = new androidx.activity.e_2(this, 5);
					}
					scrolling = true;
					animating = true;
					// Waiting activationDelay on a gesture's first start lets a short tap pass
					// without scrolling; started makes later restarts in the same gesture run at
					// once.
					if (!started && activationDelay > 0)
					{
						View targetView = target;
						androidx.activity.e_2 runnable = scrollRunnable;
						WeakHashMap viewMap = ViewHelper.viewMap;
						ViewPostHelper.postOnAnimationDelayed(targetView, runnable, activationDelay);
					}
					else
					{
						scrollRunnable.run();
					}
					started = true;
				}
				return false;
			case 1:
			case 3:
				requestStop();
				return false;
		}
	}
	public final void requestStop()
	{
		int j = 0;
		// While animating is set, only scrolling is cleared; otherwise the ramp-down length is the
		// time since startTime clamped to 0..rampDownDuration, e.g. 200 ms gives 200 and 800 ms
		// gives 500, and the ramp starts from the current value.
		if (animating)
		{
			scrolling = false;
			return;
		}
		ListScroller listScroller = scroller;
		long l = AnimationUtils.currentAnimationTimeMillis();
		int i = (int) (l - listScroller.startTime);
		int rampDown = listScroller.rampDownDuration;
		if (i > rampDown) {
			j = rampDown;
		} else if (i >= 0) {
			j = i;
		}
		listScroller.effectiveRampDown = j;
		listScroller.stopValue = listScroller.getValueAt(l);
		listScroller.stopTime = l;
	}
	@Override
	public final boolean onTouch(View view, MotionEvent event)
	{
		handleTouch(view, event);
		return false;
	}
}
