/*
 * Ties a tap area to a list position and a controller; ItemTapListener matches taps against
 * bounds, which may be null.
 */
package app.picker;

import android.graphics.RectF;

import app.handlers.ConsentFormController;

public final class TapTarget
{
	public final ConsentFormController handler;
	public final String key;
	public RectF bounds;
	public final int index;
	public int position;
	public TapTarget(String string, int k, ConsentFormController c)
	{
		key = string;
		index = k;
		handler = c;
	}
}
