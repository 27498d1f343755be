// Stand-in for LitePal's FluentQuery (org.litepal:core): where(clause, values...), order and find,
// reading rows back into new objects by reflection.
package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class FluentQuery {
    private String where, order;
    private String[] args;

    /** conditions[0] is the clause with ? placeholders, the rest are its values. */
    public FluentQuery where(String... conditions) {
        where = conditions[0];
        args = Arrays.copyOfRange(conditions, 1, conditions.length);
        return this;
    }

    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<Field> fields = LitePal.columns(modelClass);
        List<T> list = new ArrayList<>();
        // The clause and values go to SQLite unchecked; LitePal first checks that the count of ?
        // placeholders matches the values.
        try (Cursor cursor = LitePal.open(modelClass).query(LitePal.tableName(modelClass), null, where, args, null, null, order)) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T row = constructor.newInstance();
                for (Field f : fields) {
                    int i = cursor.getColumnIndex(f.getName());
                    if (i >= 0 && !cursor.isNull(i)) {
                        f.set(row, read(cursor, i, f.getType()));
                    }
                }
                ((LitePalSupport) row).assignBaseObjId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                list.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object read(Cursor cursor, int i, Class<?> t) {
        if (t.isEnum()) return Enum.valueOf((Class) t, cursor.getString(i));
        if (t == int.class) return cursor.getInt(i);
        if (t == long.class) return cursor.getLong(i);
        if (t == boolean.class) return cursor.getInt(i) != 0;
        return cursor.getString(i);
    }
}
