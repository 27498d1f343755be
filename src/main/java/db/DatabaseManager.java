/*
 * Single shared history store over LitePal; every caller goes through getInstance.
 */
package db;

import com.torneza.hziq.bean.HistoryBean;

import org.litepal.LitePal;

import java.util.List;

/**
 * 历史记录存储：保存或更新（同一 key 只留一条），按时间倒序读出
 */
public class DatabaseManager {
    private static final DatabaseManager INSTANCE = new DatabaseManager();

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    /**
     * Updates the row with the same key, or adds one. A save without a time (the re-save after
     * payment) counts as now, so it stays first in the list.
     */
    public synchronized void saveHistory(HistoryBean bean) {
        if (bean.getUpdateTime() == 0) {
            bean.setUpdateTime(System.currentTimeMillis());
        }
        // Runs under the instance lock, so two concurrent saves of a new key cannot both miss the
        // row and both insert.
        bean.saveOrUpdate("key = ?", bean.getKey());
    }

    public List<HistoryBean> getHistoryList() {
        // id desc breaks ties between equal times, so rows saved in the same millisecond list the
        // later insert first.
        return LitePal.order("updateTime desc, id desc").find(HistoryBean.class);
    }
}
