// Stand-in for LitePal's LitePalSupport (org.litepal:core): saveOrUpdate of one row through the
// org.litepal.LitePal stand-in.
package org.litepal.crud;

import android.content.ContentValues;

import java.lang.reflect.Field;
import java.util.List;

import org.litepal.LitePal;

public class LitePalSupport {
    private transient long baseObjId;

    /** Updates the first row matching the conditions (clause, values...), or inserts a new one. */
    public synchronized boolean saveOrUpdate(String... conditions) {
        // A null conditions array throws here, while LitePal simply saves a new row.
        List<? extends LitePalSupport> found = LitePal.where(conditions).find(getClass());
        // Only the first match is updated; LitePal updates every row that the conditions match.
        if (!found.isEmpty()) assignBaseObjId(((LitePalSupport) found.get(0)).baseObjId);
        return save();
    }

    /** Inserts the row, or updates it once saved; the object's `id` field then holds the row id. */
    private boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field f : LitePal.columns(getClass())) {
                Object v = f.get(this);
                if (v instanceof Boolean) v = (Boolean) v ? 1 : 0;
                values.put(f.getName(), v == null ? null : v instanceof Enum ? ((Enum<?>) v).name() : v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        String table = LitePal.tableName(getClass());
        if (baseObjId > 0) {
            LitePal.open(getClass()).update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)});
        } else {
            long id = LitePal.open(getClass()).insert(table, null, values);
            if (id < 0) return false;
            assignBaseObjId(id);
        }
        return true;
    }

    /** Records the row id, also in an `id` field of the object's class if it has one. */
    public void assignBaseObjId(long id) {
        baseObjId = id;
        for (Class<?> c = getClass(); c != LitePalSupport.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("id");
                f.setAccessible(true);
                if (f.getType() == int.class) f.setInt(this, (int) id);
                else if (f.getType() == long.class) f.setLong(this, id);
                return;
            } catch (NoSuchFieldException | IllegalAccessException ignored) {
            }
        }
    }
}
