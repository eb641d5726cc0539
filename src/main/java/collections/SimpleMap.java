package collections;

import java.util.HashMap;

// A plain map; getOrDefault and put come from java.util.HashMap.
public class SimpleMap extends HashMap<Object, Object> {
}
