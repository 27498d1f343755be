// Stand-in for LitePal's LitePalSupport (org.litepal:core): save, saveOrUpdate and delete of one row
// through the org.litepal.LitePal stand-in.
package org.litepal.crud;

import android.content.ContentValues;

import java.lang.reflect.Field;
import java.util.List;

import org.litepal.LitePal;

public class LitePalSupport {
    private transient long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the row, or updates it once saved; the object's `id` field then holds the row id. */
    public synchronized boolean save() {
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
        if (isSaved()) {
            LitePal.open(getClass()).update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)});
        } else {
            long id = LitePal.open(getClass()).insert(table, null, values);
            if (id < 0) return false;
            assignBaseObjId(id);
        }
        return true;
    }

    /** Updates the first row matching the conditions (clause, values...), or saves a new one. */
    public synchronized boolean saveOrUpdate(String... conditions) {
        List<? extends LitePalSupport> found = LitePal.where(conditions).find(getClass());
        if (!found.isEmpty()) assignBaseObjId(found.get(0).getBaseObjId());
        return save();
    }

    public synchronized int delete() {
        int deleted = isSaved() ? LitePal.delete(getClass(), baseObjId) : 0;
        baseObjId = 0;
        return deleted;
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
