/*
 * Buffers log records in memory, grouped by the key from getEventId, and hands each whole batch to
 * the subclass's flushQueues. A batch is flushed either when the shared counter reaches
 * CacheLimits.getLogThreshold() inside cacheLog, or from aggregateLogToSharePref, which cancels
 * the pending main-thread timer post and always reposts it afterward, so the delay restarts after
 * every flush. The constructor posts flushTask for the first time, with a delay of twice the
 * aggregation interval. Separately, saveLogToPrefs stores aggregated records as JSON strings in
 * SharedPreferences, each under a random UUID key, and loadLogs reads them all back and wipes the
 * store before parsing them.
 */
package com.huawei.hms.maps.foundation.logpush;

import app.deferred.CacheRequestTask;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hms.maps.foundation.cache.CacheLimits;
import com.huawei.hms.maps.foundation.logpush.dto.LogRecord;
import com.huawei.hms.maps.foundation.utils.PrefsUtils;
import com.huawei.hms.maps.utils.LogM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AbstractLogAggregator 类用于抽象日志聚合的过程。继承自 AbstractLogPusher，提供了缓存、
 * 聚合日志的功能。该类支持缓存日志数据，定期将缓存的日志交由子类聚合处理，并支持将日志
 * 保存到共享偏好设置中及从中读取。
 *
 * 当日志数量达到一定阈值时，或者定时触发时，进行日志聚合。
 */
public abstract class AbstractLogAggregator<L extends LogRecord, AL extends LogRecord> extends AbstractLogPusher {

    // 聚合日志的时间间隔，为聚合周期的两倍
    private static final int FLUSH_INTERVAL = CacheLimits.getAggregationInterval() * 2;

    // 聚合日志任务的处理程序
    private Handler handler = null;

    // 聚合日志任务的 Runnable
    private Runnable flushTask = null;

    // 用于存储待发送日志的队列，采用线程安全的 ConcurrentHashMap
    private Map<String, Queue<L>> pendingQueues = new ConcurrentHashMap<>();

    // 当前缓存的日志数量
    private AtomicInteger logCounter = new AtomicInteger(0);

    // 用于存储日志的共享偏好设置
    private SharedPreferences prefs = PrefsUtils.getSharedPreferences(getPrefsName());

    // 抽象方法，子类需要实现，返回存储日志的共享偏好设置名称
    public abstract String getPrefsName();

    // 从共享偏好设置中加载日志
    public List<AL> loadLogs(Class<AL> clz) {
        // 如果共享偏好设置为空，返回空列表
        if (prefs == null) {
            return Collections.emptyList();
        }
        // 获取存储的日志条目
        Map<String, ?> logEntries = prefs.getAll();
        // 清空共享偏好设置中的所有日志
        prefs.edit().clear().apply();
        // 如果日志为空，返回空列表
        if (logEntries == null || logEntries.isEmpty()) {
            return Collections.emptyList();
        }
        // 加载日志数据到列表
        List<AL> list = new ArrayList<>(logEntries.size());
        // Values that are not String are skipped. Because the preferences were cleared before this
        // loop, a record that fails to parse is logged and lost; for example, three stored entries
        // with one malformed give a list of two and an empty store.
        for (Object object : logEntries.values()) {
            if (object instanceof String == false) {
                continue;
            }
            try {
                // The subclass type passed as clz needs an accessible no-argument constructor;
                // otherwise the reflection exception is logged and that entry is dropped.
                AL al = clz.newInstance();
                JSONObject jsonObject = new JSONObject((String) object);
                al.fromJson(jsonObject);
                list.add(al);
            } catch (IllegalAccessException | InstantiationException | JSONException e) {
                LogM.d(getTag(), "getLogsFromSharedPref() error: " + e.getMessage());
            }
        }
        return list;
    }

    // 聚合队列中的日志，并交由子类处理
    public void aggregateLogToSharePref() {
        LogM.d(getTag(), "aggregateLogToSharePref()");

        // 移除定时器任务
        handler.removeCallbacks(flushTask);
        // The finally block reposts the timer on every path, including the early return for an
        // empty map and an exception thrown from flushQueues.
        try {
            // 如果队列为空，则不进行聚合
            if (pendingQueues.isEmpty()) {
                LogM.d(getTag(), "logQueueMap is empty.");
                return;
            }

            // 复制队列并清空原队列
            Map<String, Queue<L>> main;
            // The copy and the clear happen under the same lock that cacheLog holds while it looks
            // up a queue and adds to it. Each record therefore lands either in this snapshot or in
            // the now-empty map. The copy is shallow, so it shares the same queue objects.
            synchronized (pendingQueues) {
                main = new ConcurrentHashMap<>(pendingQueues);
                pendingQueues.clear();
                logCounter.set(0);
            }

            // 刷新队列中的日志
            flushQueues(main);
        } finally {
            // 重新启动定时器任务
            handler.postDelayed(flushTask, FLUSH_INTERVAL);
        }
    }

    // 抽象方法，子类需要实现，用于将队列中的日志进行聚合
    public abstract void flushQueues(Map<String, Queue<L>> main);

    // 取消定时聚合任务
    public void cancelFlushTask() {
        // 移除定时任务
        handler.removeCallbacks(flushTask);
    }

    // 获取日志所属队列的键，子类需要实现
    public abstract String getEventId(L logRecord);

    // 缓存日志数据到队列中
    public void cacheLog(L logRecord) {
        // 如果当前缓存的日志数量达到阈值，则触发日志聚合
        int current = logCounter.addAndGet(1);
        // The flush runs synchronously on the caller's thread before the current record is queued.
        // With a threshold of 100, the 100th call flushes the first 99 records and resets the
        // counter to 0, then adds record 100 without counting it. The next flush therefore carries
        // 101 records.
        if (current >= CacheLimits.getLogThreshold()) {
            LogM.d(getTag(), "The number of cached logs reaches the threshold(" + CacheLimits.getLogThreshold()
                    + "), make aggregation.");
            aggregateLogToSharePref();
        }
        LogM.v(getTag(), "logCounter is " + logCounter.get());

        // 获取事件 ID 对应的队列，如果没有则创建新队列
        String eventId = getEventId(logRecord);
        // The lookup and the create happen atomically, so two threads logging the same event ID
        // share one queue and neither record is lost.
        synchronized (pendingQueues) {
            Queue<L> levelQueue = pendingQueues.get(eventId);
            if (levelQueue == null) {
                levelQueue = new ConcurrentLinkedQueue<>();
                pendingQueues.put(eventId, levelQueue);
            }
            // 将日志数据添加到队列
            levelQueue.add(logRecord);
        }
    }

    // 将日志数据保存到共享偏好设置
    public void saveLogToPrefs(AL logRecord) {
        // 生成唯一标识符
        String uuid = UUID.randomUUID().toString();
        // 获取日志数据内容
        String logString = logRecord.toJson().toString();
        // 将日志数据保存到共享偏好设置中
        if (!TextUtils.isEmpty(logString) && prefs != null) {
            // A fresh UUID key per call means stored records never overwrite one another. Empty
            // JSON or a missing preferences object stores nothing, and apply writes to disk
            // asynchronously.
            prefs.edit().putString(uuid, logString).apply();
        }
    }

    // 构造函数，初始化定时任务
    public AbstractLogAggregator() {
        // The Handler is bound to the main looper, so flushTask runs on the UI thread. handler and
        // flushTask are assigned only here, after the field initializers have run. The prefs
        // initializer has already called getPrefsName before any subclass field was set, so that
        // method must not depend on subclass fields.
        handler = new Handler(Looper.getMainLooper());
        flushTask = new CacheRequestTask(this, 22);
        handler.postDelayed(flushTask, FLUSH_INTERVAL);
    }

}
