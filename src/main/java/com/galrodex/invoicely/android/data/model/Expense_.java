/*
 * Describes the Expense entity to ObjectBox: its name, entity id 6, the cursor factory used to
 * write it, how its id is read, and one Property per stored field. The static block builds every
 * Property against the shared __INSTANCE. Dates and timestamps are stored as longs and the tag and
 * file lists as strings, each through a converter. The block then collects all properties into
 * __ALL_PROPERTIES and marks id as __ID_PROPERTY. The instance methods only return these static
 * values, so the class keeps no per-object state.
 */
package com.galrodex.invoicely.android.data.model;

import com.galrodex.invoicely.android.data.local.objectbox.converter.FileListConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.LocalDateConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.TagListConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.ZonedDateTimeConverter;

import java.util.List;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

public final class Expense_ implements EntityInfo<Expense> {
   public static final String __DB_NAME = "Expense";
   public static final int __ENTITY_ID = 6;
   public static final String __ENTITY_NAME = "Expense";
   public static final Class<Expense> __ENTITY_CLASS = Expense.class;
   public static final CursorFactory<Expense> __CURSOR_FACTORY = new ExpenseCursor.Factory();
   public static final Expense_.ExpenseIdGetter __ID_GETTER = new Expense_.ExpenseIdGetter();
   /**
    * Created before the static block runs, so every Property built there is bound to this non-null
    * instance.
    */
   public static final Expense_ __INSTANCE = new Expense_();
   public static final Property<Expense> id;
   public static final Property<Expense> hash;
   public static final Property<Expense> date;
   public static final Property<Expense> description;
   public static final Property<Expense> name;
   public static final Property<Expense> rate;
   public static final Property<Expense> amount;
   public static final Property<Expense> billed;
   public static final Property<Expense> createdAt;
   public static final Property<Expense> updatedAt;
   public static final Property<Expense> deleted;
   public static final Property<Expense> connectionHash;
   public static final Property<Expense> remoteBusinessId;
   public static final Property<Expense> tags;
   public static final Property<Expense> files;
   public static final Property<Expense>[] __ALL_PROPERTIES;
   public static final Property<Expense> __ID_PROPERTY;

   static {
      // The arguments are the owning info, the ordinal (the index in __ALL_PROPERTIES), the schema
      // property id, the Java type and the name; true marks id as the primary key.
      Property idProperty = new Property(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
      id = idProperty;
      Property property = new Property(__INSTANCE, 1, 2, String.class, "hash");
      hash = property;
      // Stored as a long via LocalDateConverter, while the entity field stays an LocalDate value.
      property = new Property(__INSTANCE, 2, 3, Long.TYPE, "date", false, "date", LocalDateConverter.class, LocalDate.class);
      date = property;
      property = new Property(__INSTANCE, 3, 4, String.class, "description");
      description = property;
      property = new Property(__INSTANCE, 4, 5, String.class, "name");
      name = property;
      property = new Property(__INSTANCE, 5, 6, Double.TYPE, "rate");
      rate = property;
      property = new Property(__INSTANCE, 6, 7, Double.TYPE, "amount");
      amount = property;
      property = new Property(__INSTANCE, 7, 8, Boolean.TYPE, "billed");
      billed = property;
      // createdAt and updatedAt are kept as longs in the database and converted to and from
      // ZonedDateTime by ZonedDateTimeConverter.
      property = new Property(__INSTANCE, 8, 9, Long.TYPE, "createdAt", false, "createdAt", ZonedDateTimeConverter.class, ZonedDateTime.class);
      createdAt = property;
      property = new Property(__INSTANCE, 9, 10, Long.TYPE, "updatedAt", false, "updatedAt", ZonedDateTimeConverter.class, ZonedDateTime.class);
      updatedAt = property;
      property = new Property(__INSTANCE, 10, 11, Boolean.TYPE, "deleted");
      deleted = property;
      // Ordinal and schema id are independent here: connectionHash is ordinal 11 with id 13, while
      // remoteBusinessId is ordinal 12 with id 12. The array position follows the ordinal, while
      // the id identifies the stored property.
      property = new Property(__INSTANCE, 11, 13, String.class, "connectionHash");
      connectionHash = property;
      property = new Property(__INSTANCE, 12, 12, Long.TYPE, "remoteBusinessId");
      remoteBusinessId = property;
      // Both list properties are stored as a single String column; TagListConverter and
      // FileListConverter turn the List into that string and back.
      property = new Property(__INSTANCE, 13, 14, String.class, "tags", false, "tags", TagListConverter.class, List.class);
      tags = property;
      property = new Property(__INSTANCE, 14, 15, String.class, "files", false, "files", FileListConverter.class, List.class);
      files = property;
      // The last element is property, which by now refers to files, so the array order matches
      // ordinals 0 to 14.
      Property[] allProperties = new Property[]{idProperty, hash, date, description, name, rate, amount, billed, createdAt, updatedAt, deleted, connectionHash, remoteBusinessId, tags, property};
      __ALL_PROPERTIES = allProperties;
      __ID_PROPERTY = idProperty;
   }

   public Property<Expense>[] getAllProperties() {
      return __ALL_PROPERTIES;
   }

   public CursorFactory<Expense> getCursorFactory() {
      return __CURSOR_FACTORY;
   }

   public Class<Expense> getEntityClass() {
      return __ENTITY_CLASS;
   }

   public IdGetter<Expense> getIdGetter() {
      return __ID_GETTER;
   }

   public Property<Expense> getIdProperty() {
      return __ID_PROPERTY;
   }

   /**
    * These getters return literals equal to __DB_NAME, __ENTITY_ID and __ENTITY_NAME; changing
    * only a constant leaves the getter reporting the old value.
    */
   public String getDbName() {
      return "Expense";
   }

   public int getEntityId() {
      return 6;
   }

   public String getEntityName() {
      return "Expense";
   }

   /**
    * Reads the primary key through Expense.getId; one shared instance is exposed as __ID_GETTER.
    */
   public static final class ExpenseIdGetter implements IdGetter<Expense> {
      public long getId(Expense expense) {
         return expense.getId();
      }
   }
}
