/*
 * A LinkedList whose add skips an Integer already present, returning false.
 */
package app.picker;

import java.util.LinkedList;

public final class UniqueIntList extends LinkedList<Integer>
{
	@Override
	public final boolean add(Integer integer)
	{
		if (!this.contains(integer))
		{
			return super.add(integer);
		}
		return false;
	}
}
