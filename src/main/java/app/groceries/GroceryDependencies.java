/*
 * Takes one of several roles, chosen by the constructor. Built with a RoomDatabase, it acts as the
 * grocery item DAO, holding an insertion adapter and two GroceryItemWriter instances, one for
 * delete and one for update. Built with an int code, it holds container objects used by visit's
 * dependency sort, or a main-thread Handler. Built with three providers, it is a Factory whose get
 * builds a DecodingService. Each method casts the fields to the types one constructor stores, so
 * each method suits only instances built that way. Database writes run in a Room transaction that
 * is ended in a finally block.
 */
package app.groceries;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import app.food.GroceriesItem;
import collections.HashedMap;
import collections.LongKeyedArray;
import collections.SimpleMap;
import conversion.Converter;
import dao.QueryBlock;
import decoders.Decoder;
import decoders.DecodingService;
import defaults.DefaultProvider;
import delegates.ProviderDelegate;
import factories.Factory;
import materials.Materializer;
import messaging.MessageCallback;
import pools.ObjectPool;
import providers.ValueProvider;
import queries.InsertionAdapter;
import shared.SharedValues;

import java.util.ArrayList;
import java.util.HashSet;

// What the four fields hold depends on the constructor that built the instance.
public final class GroceryDependencies implements Factory {
    public final Object database;
    public final Object dependencies;
    public final Object deleter;
    public Object updater;

    public static GroceryDependencies instance;

    /**
     * DAO form: the variant 0 writer deletes by id, the variant 1 writer rewrites every column by
     * id, and the InsertionAdapter with code 7 inserts.
     */
    public GroceryDependencies(RoomDatabase db) {
        this.database = db;
        this.dependencies = new InsertionAdapter(this, db, 7);
        this.deleter = new GroceryItemWriter(db, 0);
        this.updater = new GroceryItemWriter(db, 1);
    }

    /**
     * Codes 2, 3 and 5 fill the fields with containers or a main-thread Handler, and any other
     * code leaves them null. For code 5 and the default, updater keeps its default null.
     */
    public GroceryDependencies(int i) {
        switch (i) {
            case 2:
                // Code 2 suits visit, which reads dependencies as the SimpleMap of edges.
                this.database = new ObjectPool(10, 1);
                this.dependencies = new SimpleMap();
                this.deleter = new ArrayList<>();
                this.updater = new HashSet<>();
                break;
            case 3:
                this.database = new HashedMap();
                this.dependencies = new SparseArray<>();
                this.deleter = new LongKeyedArray();
                this.updater = new HashedMap();
                break;
            case 5:
                this.database = new Object();
                // Messages posted to this Handler are handled by MessageCallback with code 2 on
                // the main looper.
                this.dependencies = new Handler(Looper.getMainLooper(), new MessageCallback(this, 2));
                this.deleter = null;
                break;
            default:
                this.database = null;
                this.dependencies = null;
                this.deleter = null;
                break;
        }
    }

    // Depth-first visit that appends target after everything it depends on; a cycle throws.
    public final void visit(Object target, ArrayList sorted,
                       HashSet visited) {

        // A node already placed is skipped, so a shared dependency appears only once.
        if (sorted.contains(target)) return;

        // visited holds only the nodes on the current path, so meeting one again means a cycle.
        // For example, with edges A->B and B->A, visit(A) marks A and visits B, which finds A in
        // visited and throws.
        if (!visited.contains(target)) {
            visited.add(target);

            // Maps a node to the list of nodes it depends on. A node with no entry has no
            // dependencies.
            ArrayList list = (ArrayList) ((SimpleMap) this.dependencies).getOrDefault(target, null);

            if(list != null) {
                for(Object o : list) {
                    visit(o, sorted, visited);
                }
            }

            // The node leaves the path before it is output, so reaching it again by another route
            // hits the sorted check rather than the cycle error. For example, edges A->B, A->C and
            // B->C give the order C, B, A.
            visited.remove(target);
            sorted.add(target);
        } else {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
    }

    public final void updateItems(GroceriesItem... items) {
        RoomDatabase db = (RoomDatabase) this.database;
        // Room rejects this blocking call inside a suspending transaction. The batch commits as
        // one transaction, and if handleMultiple throws, endTransaction in finally rolls it back.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((EntityDeletionOrUpdateAdapter) this.updater).handleMultiple(items);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Needs the Database constructor, where dependencies is the INSERT adapter.
     */
    public final void insertItems(GroceriesItem... items) {
        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((EntityInsertionAdapter) this.dependencies).insert(items);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public final ArrayList<GroceriesItem> getAllGroceries() {
        // Runs QueryBlock code 0 against the database and blocks until it returns, then casts the
        // result to an item list.
        return (ArrayList<GroceriesItem>) DBUtil.performBlocking((RoomDatabase) this.database, true, false, new QueryBlock(0));
    }

    /**
     * Loads every item and filters in memory, so the cost grows with the whole table. An id with
     * no items gives an empty list.
     */
    public final ArrayList<GroceriesItem> getItemsByShoppingListId(int shoppingListId) {
        ArrayList<GroceriesItem> items = new ArrayList<>();
        for (GroceriesItem item : this.getAllGroceries()) {
            if (item.shoppinglistid == shoppingListId) {
                items.add(item);
            }
        }
        return items;
    }

    @Override
    public final Object get() {
        Context context = (Context)((ValueProvider)this.database).get();

        Materializer drawableMaterializer = (Materializer) ((ValueProvider)this.dependencies).get();

        Decoder drawableDecoder = (Decoder) ((ValueProvider) this.deleter).get();
        Converter drawableConverter = (Converter) ((ValueProvider) this.updater).get();

        return new DecodingService(context, drawableMaterializer, drawableDecoder);
    }

    /**
     * Factory form: the converter provider comes from SharedValues.defaultProvider, not from the
     * caller.
     */
    public GroceryDependencies(ValueProvider contextProvider, ValueProvider materializerProvider, ProviderDelegate decoderProvider) {
        DefaultProvider converterProvider = SharedValues.defaultProvider;
        this.database = contextProvider;
        this.dependencies = materializerProvider;
        this.deleter = decoderProvider;
        this.updater = converterProvider;
    }
}
