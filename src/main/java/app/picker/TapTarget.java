package app.picker;

import android.graphics.RectF;

import handlers.ConsentErrorCallback;

/**
 * bounds stays null until assigned, and such targets never receive taps. position indexes the
 * activity's groceriesItems.
 */
public final class TapTarget
{
	public final ConsentErrorCallback handler;
	public final String key;
	public RectF bounds;
	public final int index;
	public int position;
	public TapTarget(String string, int k, ConsentErrorCallback c)
	{
		key = string;
		index = k;
		handler = c;
	}
}
