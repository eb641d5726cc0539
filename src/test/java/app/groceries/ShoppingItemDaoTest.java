package app.groceries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.EntityInsertionAdapter;

import app.food.ShoppingItem;

import com.ralsatec.shoppinglist7.database.AppDatabase;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShoppingItemDaoTest {
    private static String names(ArrayList<ShoppingItem> items) {
        StringBuilder names = new StringBuilder();
        for (ShoppingItem item : items) names.append(item.name);
        return names.toString();
    }

    @Test
    public void newListsSplitByPinAndUpdatePersistsThePin() {
        ShoppingItemDao dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).shoppingItemDao();
        ShoppingItem[] items = {new ShoppingItem("a", 1, 2, false, 0, 5), new ShoppingItem("b", 3, 4, true, 77, 6),
                new ShoppingItem("c", 5, 6, false, 0, 7)};
        ((EntityInsertionAdapter) dao.insertAdapter).insert(items);

        assertTrue(dao.getPinnedItems().isEmpty());
        ArrayList<ShoppingItem> unpinned = dao.getUnpinnedItems();
        assertEquals("abc", names(unpinned));
        ShoppingItem b = unpinned.get(1);
        assertNotEquals(unpinned.get(0).id, b.id);
        assertEquals(1, b.viewType);
        assertEquals(77, b.remindDateTime);

        b.isPin = true;
        b.numberMark = 2;
        dao.update(b);
        assertEquals("b", names(dao.getPinnedItems()));
        assertEquals("ac", names(dao.getUnpinnedItems()));
        ShoppingItem stored = dao.getItemById(b.id);
        assertTrue(stored.isPin && stored.isRemind);
        assertEquals(2, stored.numberMark);
        assertEquals(3, stored.iconId);
        assertNull(dao.getItemById(b.id + 100));
    }
}
