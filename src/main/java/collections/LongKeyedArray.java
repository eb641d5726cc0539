package collections;

import android.util.LongSparseArray;

// Objects keyed by long (android.util.LongSparseArray does the work).
public class LongKeyedArray extends LongSparseArray<Object> {
}
