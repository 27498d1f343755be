// Stand-in for LitePal (org.litepal:core, not served here): a small store on Android's SQLite with only
// the calls this app makes. One table per class, made on first use; columns are the class's
// non-static, non-transient int, long, boolean, String and enum fields (enums by name); an `id`
// field gets the row id.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.litepal.crud.LitePalSupport;

public class LitePal {
    private static Context context;
    private static SQLiteDatabase db;
    private static final Set<Class<?>> tables = new HashSet<>();

    public static synchronized void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
        db = null;
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static int delete(Class<?> modelClass, long id) {
        return open(modelClass).delete(tableName(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    /** Opens the database (again after a close) and creates the class's table when first used. */
    public static synchronized SQLiteDatabase open(Class<?> modelClass) {
        if (db == null || !db.isOpen()) {
            tables.clear();
            // The name and version are fixed and no upgrade runs, so a field added after its table
            // exists never gets a column; LitePal takes these from litepal.xml and alters tables
            // when the version rises.
            db = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) { }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }
            }.getWritableDatabase();
        }
        if (tables.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(modelClass))
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(modelClass)) {
                Class<?> t = f.getType();
                sql.append(", \"").append(f.getName()).append("\" ").append(t == String.class || t.isEnum() ? "TEXT" : "INTEGER");
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** The stored fields of the class and its superclasses below LitePalSupport, `id` excluded. */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Class<?> t = f.getType();
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.getName().equals("id")
                        || !(t == int.class || t == long.class || t == boolean.class || t == String.class || t.isEnum())) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }
}
