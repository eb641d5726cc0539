/*
 * Calls newer EdgeEffect methods and falls back when they throw any Throwable, such as a missing
 * method on an older platform.
 */
package view.compat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

import util.IndexedListHelper;

public abstract class EdgeEffectCompat
{
	public static EdgeEffect create(Context context, AttributeSet attributeSet)
	{
		try
		{
			IndexedListHelper.ensureSupported();
			return new EdgeEffect(context, attributeSet);
		}
		catch (Throwable throwable)
		{
		}
		// If the check or the attribute constructor throws, the plain constructor is used.
		return new EdgeEffect(context);
	}
	public static float getPullDistance(EdgeEffect edgeEffect)
	{
		try
		{
			return edgeEffect.getDistance();
		}
		catch (Throwable throwable)
		{
			return 0.0f;
		}
	}
	public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement)
	{
		try
		{
			return edgeEffect.onPullDistance(deltaDistance, displacement);
		}
		catch (Throwable throwable)
		{
			// onPull has no result, so the fallback reports 0 distance consumed.
			edgeEffect.onPull(deltaDistance, displacement);
		}
		return 0.0f;
	}
}
