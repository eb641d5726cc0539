package app.picker;

import java.util.LinkedList;

public final class UniqueIntList extends LinkedList<Integer>
{
	@Override
	public final boolean add(Integer integer)
	{
		Object obj = integer;
		if (!this.contains(obj))
		{
			return super.add((Integer) obj);
		}
		return false;
	}
}
