package app.groceries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.food.GroceriesItem;

import com.ralsatec.shoppinglist7.database.AppDatabase;

import dao.QueryBlock;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GroceryItemWriterTest {
    private static GroceriesItem item(int listId, String name) {
        GroceriesItem item = new GroceriesItem();
        item.shoppinglistid = listId;
        item.name = name;
        item.number = 1;
        return item;
    }

    @Test
    public void insertedGroceriesGetIdsFilterByListUpdateAndDelete() {
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        GroceryDependencies dao = db.groceryDependencies();
        GroceriesItem milk = item(1, "milk"), eggs = item(1, "eggs"), tea = item(2, "tea");
        dao.insertItems(milk, eggs, tea);
        assertTrue(milk.id > 0 && eggs.id > milk.id && tea.id > eggs.id);

        List<GroceriesItem> list1 = dao.getItemsByShoppingListId(1);
        assertEquals(2, list1.size());
        assertEquals(eggs.id, list1.get(1).id);
        assertEquals("eggs", list1.get(1).name);

        eggs.ismark = true;
        eggs.number = 3;
        dao.updateItems(eggs);
        GroceriesItem stored = dao.getItemsByShoppingListId(1).get(1);
        assertTrue(stored.ismark);
        assertEquals(3, stored.number);

        GroceryItemWriter deleter = (GroceryItemWriter) dao.deleter;
        SupportSQLiteStatement statement = deleter.acquire();
        deleter.bind(statement, milk);
        assertEquals(1, statement.executeUpdateDelete());
        deleter.release(statement);
        assertEquals(1, dao.getItemsByShoppingListId(1).size());
        assertEquals(2, dao.getAllGroceries().size());
        assertEquals(2, DBUtil.performBlocking(db, true, false, new QueryBlock(0)).size());
    }
}
