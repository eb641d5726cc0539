package collections;

import java.util.HashMap;

// A hash map of objects (java.util.HashMap does the work).
public class HashedMap extends HashMap<Object, Object> {
}
