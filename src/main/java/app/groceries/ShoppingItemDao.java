/*
 * Reads and updates rows of the shoppinglistItem table through Room, and the same five untyped
 * fields take other roles depending on which constructor filled them. Built from an AppDatabase,
 * the fields hold the database and its statement adapters. getItemById, getPinnedItems and
 * getUnpinnedItems map rows to ShoppingItem objects, and updateAll runs its updates in one
 * transaction. Built from a layout, getValue and setValue keep a single value, pass each new one
 * through a callback and report changes. The transport constructor prepares send, and the Firebase
 * constructor prepares getRecaptchaTask, which caches tasks per tenant in a map. Calling a method
 * that expects another mode's field types throws ClassCastException.
 */
package app.groceries;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.food.ShoppingItem;

import com.ralsatec.shoppinglist7.database.AppDatabase;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.gms.internal.firebase_auth_api.zzac;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import cornercut.DefaultValue;
import cornercut.RedrawCallback;
import cornercut.ValueCoercer;

import functions.PropertyCallback;
import functions.ValueProvider;

import io.devlight.xtreeivi.cornercutlinearlayout.CornerCutLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import properties.PropertyInfo;

import queries.InsertionAdapter;
import queries.SharedStatement;

import recaptcha.RecaptchaActionContinuation;
import recaptcha.RecaptchaConfigCacheContinuation;

import scheduling.DefaultScheduler;
import scheduling.ScheduleTask;

import tasks.TaskFactory;

import transport.TransportRuntime;

import util.DialogUtils;

/**
 * DAO for shopping list items. Depending on the constructor used, the same five
 * fields also back a property delegate, an event sender and a recaptcha config cache.
 */
public final class ShoppingItemDao {
   /**
    * Holds the RoomDatabase in DAO mode, the current value in property mode, the TransportContext
    * in send mode, and the tenant-to-Task map in recaptcha mode.
    */
   public Object database;
   /**
    * Holds the InsertionAdapter, the ValueCoercer that setValue consults, or the transport name
    * string that send requires.
    */
   public Object insertAdapter;
   /**
    * Holds the delete adapter (kind 0), the RedrawCallback that setValue notifies, the Encoding
    * used by send, or the FirebaseApp.
    */
   public Object deleteAdapter;
   /**
    * Holds the update adapter (kind 1) that updateAll uses, the optional ValueProvider read by
    * getValue, the Transformer used by send, or the FirebaseAuth used by getRecaptchaTask.
    */
   public Object updateAdapter;
   /**
    * Holds the SharedStatement, the layout, the TransportRuntime whose clocks and scheduler send
    * uses, or a TaskFactory.
    */
   public Object sharedStatement;

   /**
    * Leaves every field null; send uses such an instance only as a holder for the checked request
    * fields.
    */
   public ShoppingItemDao() {}

   /**
    * Returns the provider's answer when a provider is set and it gives a non-null result, and the
    * stored value otherwise; the layout constructor sets no provider, so there the stored value is
    * always returned.
    */
   public final Object getValue(PropertyInfo property) {
      ValueProvider provider = (ValueProvider) this.updateAdapter;
      Object value;
      if (provider != null) {
         value = provider.invoke(property, this.database);
         if (value != null) {
            return value;
         }
      }
      value = this.database;
      return value;
   }

   /**
    * Checks the four transport fields, then copies them into a holder and builds an event stamped
    * with the runtime's clocks. The payload is encoded by the transformer, and the event goes to
    * the scheduler's executor, so send returns before delivery.
    */
   public final void send(Event event) {
      TransportScheduleCallback callback = exception -> {};
      ShoppingItemDao request = new ShoppingItemDao();
      TransportContext target = (TransportContext) this.database;
      // Each required field is checked in turn, and the first null one throws NullPointerException
      // with its name before anything is scheduled.
      if (target == null) {
         throw new NullPointerException("Null transportContext");
      }
      request.database = target;
      request.deleteAdapter = event;
      String transportName = (String) this.insertAdapter;
      if (transportName == null) {
         throw new NullPointerException("Null transportName");
      }
      request.insertAdapter = transportName;
      Transformer transformer = (Transformer) this.updateAdapter;
      if (transformer == null) {
         throw new NullPointerException("Null transformer");
      }
      request.updateAdapter = transformer;
      Encoding encoding = (Encoding) this.deleteAdapter;
      if (encoding == null) {
         throw new NullPointerException("Null encoding");
      }
      request.sharedStatement = encoding;
      if (!"".isEmpty()) {
         throw new IllegalStateException("Missing required properties:".concat(""));
      }
      TransportContext requestTarget = (TransportContext) request.database;
      String requestName = (String) request.insertAdapter;
      Event requestEvent = (Event) request.deleteAdapter;
      Transformer requestTransformer = (Transformer) request.updateAdapter;
      Encoding requestEncoding = (Encoding) request.sharedStatement;
      TransportRuntime runtime = (TransportRuntime) this.sharedStatement;
      // The incoming context keeps its backend name and extras, but its priority is replaced by
      // DEFAULT.
      Priority priority = Priority.DEFAULT;
      TransportContext.Builder targetBuilder = TransportContext.builder();
      targetBuilder.setBackendName(requestTarget.getBackendName());
      targetBuilder.setPriority(priority);
      targetBuilder.setExtras(requestTarget.getExtras());
      TransportContext prioritizedTarget = targetBuilder.build();
      EventInternal.Builder eventBuilder = EventInternal.builder();
      eventBuilder.setEventMillis(runtime.eventClock.getTime());
      eventBuilder.setUptimeMillis(runtime.uptimeClock.getTime());
      eventBuilder.setTransportName(requestName);
      // The transformer turns the event payload into bytes, and these are paired with the
      // configured encoding.
      eventBuilder.setEncodedPayload(new EncodedPayload(requestEncoding, (byte[]) requestTransformer.apply(requestEvent.getPayload())));
      eventBuilder.setCode(null);
      EventInternal record = eventBuilder.build();
      DefaultScheduler scheduler = runtime.scheduler;
      // The scheduling callback does nothing with the exception, so scheduling failures are not
      // reported to the caller.
      ScheduleTask task = new ScheduleTask(scheduler, prioritizedTarget, callback, record);
      scheduler.executor.execute(task);
   }

   /**
    * The coercer gets the property, the current value and the proposed value, and returns the
    * value to store. If that equals the current value, nothing changes and no callback runs.
    * Otherwise the field is written before the change callback receives old and new, so a callback
    * that calls getValue sees the new value.
    */
   public final void setValue(Object value, PropertyInfo property) {
      Object newValue = ((PropertyCallback) this.insertAdapter).invoke(property, this.database, value);
      if (!DialogUtils.areEqual(this.database, newValue)) {
         Object oldValue = this.database;
         this.database = newValue;
         ((PropertyCallback) this.deleteAdapter).invoke(property, oldValue, newValue);
      }
   }

   /**
    * Must run off the main thread, because Room's assertNotMainThread rejects the main thread. If
    * any update throws, setTransactionSuccessful is skipped and endTransaction rolls back every
    * update in the batch. An empty array commits an empty transaction.
    */
   public final void updateAll(ShoppingItem... items) {
      ((RoomDatabase) this.database).assertNotMainThread();
      ((RoomDatabase) this.database).beginTransaction();

      try {
         ((EntityDeletionOrUpdateAdapter) this.updateAdapter).handleMultiple(items);
         ((RoomDatabase) this.database).setTransactionSuccessful();
      } finally {
         ((RoomDatabase) this.database).endTransaction();
      }

   }

   /**
    * Passes the item as a one-element varargs array, so a single update gets the same transaction
    * handling.
    */
   public final void update(ShoppingItem item) {
      this.updateAll(item);
   }

   /**
    * Looks up a cached config task for the tenant, replacing the tenant with "*" when zzac.zzd
    * flags it. On a miss it tries lookupKey, and if that also misses it fetches the
    * RECAPTCHA_ENTERPRISE config through the auth object. The resulting task is chained with the
    * given action. forceRefresh is unboxed, so null throws NullPointerException, and true skips
    * both cache lookups.
    */
   public final Task getRecaptchaTask(String tenant, Boolean forceRefresh, RecaptchaAction action) {
      boolean tenantMissing = zzac.zzd(tenant);
      String lookupKey = "*";
      if (tenantMissing) {
         tenant = "*";
      }
      Task task = (Task) ((Map) this.database).get(tenant);
      if (forceRefresh || task == null) {
         if (!zzac.zzd(tenant)) {
            lookupKey = tenant;
         }
         // lookupKey stays "*" when zzac.zzd flags the tenant and is the tenant otherwise; the
         // fetched task is continued with this same key.
         if (forceRefresh || (task = (Task) ((Map) this.database).get(lookupKey)) == null) {
            FirebaseAuth auth = (FirebaseAuth) this.updateAdapter;
            String authTenantId = auth.i;
            task = auth.e.zzm(authTenantId, "RECAPTCHA_ENTERPRISE").continueWithTask(new RecaptchaConfigCacheContinuation(this, lookupKey));
         }
      }
      return task.continueWithTask(new RecaptchaActionContinuation(action));
   }

   /**
    * Kind 0 makes the delete adapter and kind 1 the update adapter; updateAll relies on
    * updateAdapter being the kind 1 one.
    */
   public ShoppingItemDao(AppDatabase database) {
      this.database = database;
      this.insertAdapter = new InsertionAdapter(this, database, 8);
      this.deleteAdapter = new ShoppingItemMutationAdapter(database, 0);
      this.updateAdapter = new ShoppingItemMutationAdapter(database, 1);
      this.sharedStatement = new SharedStatement(this, database, 1);
   }

   /**
    * Starts with a null value and no provider; setValue coerces through a ValueCoercer built on
    * DefaultValue and notifies a RedrawCallback tied to the layout.
    */
   public ShoppingItemDao(CornerCutLinearLayout layout) {
      DefaultValue defaultValue = DefaultValue.INSTANCE;
      this.sharedStatement = layout;
      ValueCoercer coercer = new ValueCoercer(defaultValue, 1);
      RedrawCallback redrawCallback = new RedrawCallback(layout, 1);
      this.insertAdapter = coercer;
      this.deleteAdapter = redrawCallback;
      this.updateAdapter = null;
      this.database = null;
   }

   /**
    * The transport name is always the fixed "FCM_CLIENT_EVENT_LOGGING", so only the context,
    * encoding, transformer and runtime come from the caller.
    */
   public ShoppingItemDao(TransportContext target, Encoding encoding, Transformer transformer, TransportRuntime runtime) {
      this.database = target;
      this.insertAdapter = "FCM_CLIENT_EVENT_LOGGING";
      this.deleteAdapter = encoding;
      this.updateAdapter = transformer;
      this.sharedStatement = runtime;
   }

   /**
    * Starts with an empty HashMap, so the first getRecaptchaTask call for any key always fetches.
    */
   public ShoppingItemDao(FirebaseApp app, FirebaseAuth auth) {
      TaskFactory factory = new TaskFactory(6);
      this.database = new HashMap<>();
      this.deleteAdapter = app;
      this.updateAdapter = auth;
      this.sharedStatement = factory;
   }

   /**
    * Returns the row whose id matches, or null when none does, since moveToFirst is false on an
    * empty cursor. ShoppingItem takes primitive booleans, so a NULL ispin or isremine column
    * unboxes null at construction and throws NullPointerException.
    */
   public final ShoppingItem getItemById(long id) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM shoppinglistItem WHERE id = ? LIMIT 1", 1);
      query.bindLong(1, id);
      ((RoomDatabase) this.database).assertNotMainThread();
      Cursor cursor = DBUtil.query((RoomDatabase) this.database, query, false, null);
      ShoppingItem item;
      try {
         // Columns are found by name, so their order in the table does not matter;
         // getColumnIndexOrThrow fails if a column is absent.
         int numberMarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "numberMark");
         int totalListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalList");
         int viewTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "viewType");
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int iconIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconid");
         int colorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "colorid");
         int isPinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ispin");
         int isRemindIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isremine");
         int remindDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminddatetime");
         int isSyncIndex = CursorUtil.getColumnIndexOrThrow(cursor, "issync");
         int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastmodified");
         boolean hasRow = cursor.moveToFirst();
         Boolean noValue = null;
         item = null;
         if (hasRow) {
            int itemId = cursor.getInt(idIndex);
            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
            int iconId = cursor.getInt(iconIdIndex);
            int colorId = cursor.getInt(colorIdIndex);
            Integer pinValue;
            if (cursor.isNull(isPinIndex)) {
               pinValue = null;
            } else {
               pinValue = cursor.getInt(isPinIndex);
            }
            Boolean isPin = pinValue == null ? null : Boolean.valueOf(pinValue.intValue() != 0);
            Integer remindValue;
            if (cursor.isNull(isRemindIndex)) {
               remindValue = null;
            } else {
               remindValue = cursor.getInt(isRemindIndex);
            }
            Boolean isRemind = remindValue != null ? Boolean.valueOf(remindValue.intValue() != 0) : noValue;
            long remindDateTime = cursor.getLong(remindDateTimeIndex);
            boolean isSync = cursor.getInt(isSyncIndex) != 0;
            long lastModified = cursor.getLong(lastModifiedIndex);
            item = new ShoppingItem(itemId, name, iconId, colorId, isPin.booleanValue(), isRemind.booleanValue(), remindDateTime, isSync, lastModified);
            // numberMark, totalList and viewType are not constructor arguments, so they are
            // assigned after the item is built.
            item.numberMark = cursor.getInt(numberMarkIndex);
            item.totalList = cursor.getInt(totalListIndex);
            item.viewType = cursor.getInt(viewTypeIndex);
         }
      } finally {
         // Runs even when reading throws: the cursor is closed and the query goes back to Room's
         // pool, after which the query must not be reused.
         cursor.close();
         query.release();
      }

      return item;
   }

   // Pinned lists, oldest first.
   public final ArrayList<ShoppingItem> getPinnedItems() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM shoppinglistItem WHERE ispin = ? ORDER BY id", 1);
      query.bindLong(1, 1);
      return this.queryItems(query);
   }

   // Every list that is not pinned, oldest first.
   public final ArrayList<ShoppingItem> getUnpinnedItems() {
      // IS NOT 1 matches both 0 and NULL, so rows with no pin value still appear here, whereas !=
      // 1 would drop them under SQL null rules.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM shoppinglistItem WHERE ispin IS NOT ? ORDER BY id", 1);
      query.bindLong(1, 1);
      return this.queryItems(query);
   }

   // The cursor is closed and the query released even if reading throws. A NULL flag reads as false.
   private ArrayList<ShoppingItem> queryItems(RoomSQLiteQuery query) {
      ((RoomDatabase) this.database).assertNotMainThread();
      Cursor cursor = DBUtil.query((RoomDatabase) this.database, query, false, null);
      try {
         int numberMarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "numberMark");
         int totalListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalList");
         int viewTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "viewType");
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int iconIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconid");
         int colorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "colorid");
         int isPinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ispin");
         int isRemindIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isremine");
         int remindDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminddatetime");
         int isSyncIndex = CursorUtil.getColumnIndexOrThrow(cursor, "issync");
         int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastmodified");
         // Sized from the row count so adding every row needs no regrowth; moveToNext starts
         // before the first row and ends after the last.
         ArrayList<ShoppingItem> items = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            ShoppingItem item = new ShoppingItem(cursor.getInt(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                  cursor.getInt(iconIdIndex), cursor.getInt(colorIdIndex), cursor.getInt(isPinIndex) != 0,
                  cursor.getInt(isRemindIndex) != 0, cursor.getLong(remindDateTimeIndex), cursor.getInt(isSyncIndex) != 0,
                  cursor.getLong(lastModifiedIndex));
            // The same three fields are set after construction here too; they are read by
            // ShoppingListAdapter for the count text, progress and view type.
            item.numberMark = cursor.getInt(numberMarkIndex);
            item.totalList = cursor.getInt(totalListIndex);
            item.viewType = cursor.getInt(viewTypeIndex);
            items.add(item);
         }
         return items;
      } finally {
         cursor.close();
         query.release();
      }
   }
}
