/*
 * Tests the depth-first visit of GroceryDependencies, which appends a node after everything it
 * depends on. visit copies a graph built from "x>y" strings into the dependencies map, then visits
 * each target in turn into one shared output list, giving each target a fresh in-progress set. A
 * node already in the output is not added twice, and a cycle raises a RuntimeException.
 */
package app.groceries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroceryDependenciesTest {
    @SuppressWarnings("unchecked")
    private static ArrayList visit(Map graph, String... targets) {
        GroceryDependencies deps = new GroceryDependencies(2);
        ((Map) deps.dependencies).putAll(graph);
        ArrayList sorted = new ArrayList();
        for (String target : targets) {
            // sorted is shared across targets but the visiting set is not. In the second case db
            // yields core and db, then app adds only ui and itself: core, db, ui, app.
            deps.visit(target, sorted, new HashSet());
        }
        return sorted;
    }

    private static Map<String, ArrayList<String>> graph(String... edges) {
        Map<String, ArrayList<String>> graph = new HashMap<>();
        for (String edge : edges) {
            // "x>y" splits into [x, y], recorded as x depending on y.
            String[] ends = edge.split(">");
            graph.computeIfAbsent(ends[0], k -> new ArrayList<>()).add(ends[1]);
        }
        return graph;
    }

    @Test
    public void dependenciesComeFirstAndASharedOneOnce() {
        // app needs ui and db, both need core
        assertEquals(Arrays.asList("core", "ui", "db", "app"),
                visit(graph("app>ui", "app>db", "ui>core", "db>core"), "app"));
        assertEquals(Arrays.asList("core", "db", "ui", "app"),
                visit(graph("app>ui", "ui>db", "db>core"), "db", "app"));
    }

    @Test
    public void aCycleThrows() {
        // a needs b, b needs c and c needs a, so the visit meets a node still in progress and must
        // throw rather than recurse forever.
        assertThrows(RuntimeException.class, () -> visit(graph("a>b", "b>c", "c>a"), "a"));
    }
}
