/*
 * Sends analytics events through HmsHiAnalyticsUtils under two report types, 0 for BI and 1 for
 * OPS, and buffers events that arrive before the SDK is initialized. All subclasses share static
 * state: the volatile initialized flag, one map of per-event-ID queues for each report type, and a
 * single-thread executor. While the flag is false, each constructor call submits a task to that
 * executor. initHiAnalytics2 sets the flag only once an app context and a non-empty rule ID exist,
 * so failed attempts can be retried. After initialization, onEvent and pushNow first drain both
 * buffers and then send the new event or trigger onReport. buildCommonParams produces the common
 * fields in a fixed insertion order.
 */
package com.huawei.hms.maps.foundation.logpush;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.firebase.crashlytics.internal.concurrency.b_2;
import com.huawei.hms.hatool.HmsHiAnalyticsUtils;
import com.huawei.hms.maps.foundation.cache.AppInfo;
import com.huawei.hms.maps.foundation.cache.HiAnalyticsConfig;
import com.huawei.hms.maps.foundation.logpush.dto.LogRecord;
import com.huawei.hms.maps.foundation.utils.ConsentUtils;
import com.huawei.hms.maps.foundation.utils.LogPolicy;
import com.huawei.hms.maps.foundation.utils.VersionUtils;
import com.huawei.hms.maps.utils.LogM;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 抽象类，作为日志推送的基类，提供了日志的缓存、发送和处理功能。
 * 这个类提供了通过 HiAnalytics 上报日志的框架，支持异步初始化和未初始化时的事件缓存。
 */
public abstract class AbstractLogPusher {

    // 标识 HiAnalytics 是否已经初始化
    private static volatile boolean initialized = false;

    // 用于存储 BI 和 OPS 日志的队列
    private static Map<String, Queue<LinkedHashMap<String, String>>> biQueues = new ConcurrentHashMap<>();
    /**
     * Both maps are concurrent, but onEvent also synchronizes on the map itself while it looks up
     * or creates a queue, so one event ID never ends up with two queues.
     */
    private static Map<String, Queue<LinkedHashMap<String, String>>> opsQueues = new ConcurrentHashMap<>();

    // 线程池，用于异步处理日志初始化
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0L,
            TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());

    // 刷新待发送事件
    private void flushPendingEvents() {
        // 刷新 BI 队列
        if (!biQueues.isEmpty()) {
            // Once initialized, onEvent stops queueing, so only the first drain after
            // initialization finds events. Later calls see empty queues.
            ConcurrentHashMap<String, Queue<LinkedHashMap<String, String>>> main = new ConcurrentHashMap<>(biQueues);
            // The loop iterates a snapshot of the map but polls the original queue objects, so the
            // shared buffers really are emptied. Their now-empty entries stay in the map.
            for (Map.Entry<String, Queue<LinkedHashMap<String, String>>> entry : main.entrySet()) {
                LogM.d(getTag(),
                        "analyticsInstance.onEvent(), reportType is REPORT_TYPE_BI, eventId is " + entry.getKey()
                                + ", valueMap.size() is " + entry.getValue().size());

                // 将每一条 BI 日志推送
                LinkedHashMap<String, String> valueMap;
                // Polling until null also sends anything added to the same queue while the drain
                // is running.
                while ((valueMap = entry.getValue().poll()) != null) {
                    reportEvent(0, entry.getKey(), valueMap);  // 推送到 BI 系统
                }
            }
        }

        // 刷新 OPS 队列
        if (!opsQueues.isEmpty()) {
            ConcurrentHashMap<String, Queue<LinkedHashMap<String, String>>> main = new ConcurrentHashMap<>(opsQueues);
            for (Map.Entry<String, Queue<LinkedHashMap<String, String>>> entry : main.entrySet()) {
                LogM.d(getTag(),
                        "analyticsInstance.onEvent(), reportType is REPORT_TYPE_OPS, eventId is " + entry.getKey()
                                + ", valueMap.size() is " + entry.getValue().size());

                // 将每一条 OPS 日志推送
                LinkedHashMap<String, String> valueMap;
                while ((valueMap = entry.getValue().poll()) != null) {
                    reportEvent(1, entry.getKey(), valueMap);  // 推送到 OPS 系统
                }
            }
        }
    }

    // 初始化
    public static void init() {
        // Delegates to the synchronized initializer; once the flag is set, later calls return at
        // once.
        initHiAnalytics2();
    }

    // 获取日志标签，用于标识日志的来源
    public abstract String getTag();

    // 计算时长，避免超出 int 范围
    public int calcDurationMillis(long start, long end) {
        // For example, start 0 and end 3,000,000,000 exceed Integer.MAX_VALUE (2,147,483,647), so
        // the method warns and returns 0. An end earlier than start gives a negative result, which
        // is returned as long as it fits in int.
        long duration = end - start;
        if (duration > Integer.MAX_VALUE || duration < Integer.MIN_VALUE) {
            LogM.w(getTag(),
                    "duration is out of integer range, using 0. start is " + start + ", end is " + end);
            return 0;
        }
        return (int) duration;
    }

    // 构建通用日志参数
    public LinkedHashMap<String, String> buildCommonParams(LogRecord logRecord) {
        // LinkedHashMap keeps insertion order, so the seven fixed keys come first, then ext, then
        // extra_01 to extra_05 here, then extra_06 to extra_10 from addExtraParams.
        LinkedHashMap<String, String> valueMap = new LinkedHashMap<>();
        valueMap.put("package", AppInfo.getPackageName());
        valueMap.put("appId", AppInfo.getAppId());
        valueMap.put("version", VersionUtils.getVersion());
        valueMap.put("service", "hmsmap");
        valueMap.put("sdkVersion", AppInfo.getSdkVersion());
        valueMap.put("apiLevel", String.valueOf(Build.VERSION.SDK_INT));
        valueMap.put("mapProvider", "0");

        // 添加自定义扩展字段
        if (logRecord != null && logRecord.getExt() != null) {
            valueMap.put("ext", logRecord.getExt().toString());
        }

        // A null record, or null or empty extra fields, add nothing, so a null record yields just
        // the seven fixed fields.
        if (logRecord != null && !TextUtils.isEmpty(logRecord.getExtra01())) {
            valueMap.put("extra_01", logRecord.getExtra01());
        }

        if (logRecord != null && !TextUtils.isEmpty(logRecord.getExtra02())) {
            valueMap.put("extra_02", logRecord.getExtra02());
        }

        if (logRecord != null && !TextUtils.isEmpty(logRecord.getExtra03())) {
            valueMap.put("extra_03", logRecord.getExtra03());
        }

        if (logRecord != null && !TextUtils.isEmpty(logRecord.getExtra04())) {
            valueMap.put("extra_04", logRecord.getExtra04());
        }

        if (logRecord != null && !TextUtils.isEmpty(logRecord.getExtra05())) {
            valueMap.put("extra_05", logRecord.getExtra05());
        }

        // 处理更多扩展字段
        addExtraParams(valueMap, logRecord);
        return valueMap;
    }

    // 事件上报
    private void reportEvent(int reportType, String eventId, LinkedHashMap<String, String> valueMap) {
        // Uninitialized calls are dropped without being queued; buffering happens only in onEvent.
        if (!isInitialized()) {
            LogM.d("AbstractLogPusher", "onEvent HA init is false");
            return;
        }
        LogM.d("AbstractLogPusher", "analyticsInstance.onEvent");
        HmsHiAnalyticsUtils.onEvent(reportType, eventId, valueMap);  // 调用 HiAnalytics 上报事件
    }

    // 初始化 HiAnalytics
    private static synchronized void initHiAnalytics2() {
        if (isInitialized()) {
            return;
        }
        LogM.i("AbstractLogPusher", "initHiAnalytics()");
        // Returning without setting the flag leaves initialization open, so a later init call
        // tries again once the context and rule ID are available.
        if (AppInfo.getAppContext() == null) {
            return;
        }
        String ruleId = HiAnalyticsConfig.getRuleId();
        if (TextUtils.isEmpty(ruleId)) {
            return;
        }
        // 初始化 HiAnalytics SDK
        HmsHiAnalyticsUtils.init(AppInfo.getAppContext(), false, false, false, ruleId, "com.huawei.hwid");
        // The flag is set only after the SDK init call returns, and it is volatile, so other
        // threads see it without holding this lock.
        initialized = true;
    }

    // 上报事件
    public void onEvent(int reportType, String eventId, LinkedHashMap<String, String> valueMap) {
        if (TextUtils.isEmpty(eventId)) {
            LogM.e(getTag(), "eventId is null or empty.");
            return;
        }

        // The consent check comes before buffering, so events refused here are discarded rather
        // than kept for after initialization.
        if (!isLogPushAllowed(AppInfo.getContext().getApplicationContext())) {
            LogM.w(getTag(), "log push is not allow.");
            return;
        }

        if (!isInitialized()) {
            // Only types 0 and 1 are buffered; any other type is dropped while uninitialized.
            // After initialization such a type is passed to reportEvent unchanged.
            switch (reportType) {
                case 0:
                    Queue<LinkedHashMap<String, String>> biQueue;
                    // Only the lookup and creation are locked; the add itself goes to a
                    // ConcurrentLinkedQueue outside the lock.
                    synchronized (biQueues) {
                        biQueue = biQueues.get(eventId);
                        if (biQueue == null) {
                            biQueue = new ConcurrentLinkedQueue<>();
                            biQueues.put(eventId, biQueue);
                        }
                    }
                    biQueue.add(valueMap);  // 将 BI 日志添加到队列
                    break;
                case 1:
                    Queue<LinkedHashMap<String, String>> opsQueue;
                    synchronized (opsQueues) {
                        opsQueue = opsQueues.get(eventId);
                        if (opsQueue == null) {
                            opsQueue = new ConcurrentLinkedQueue<>();
                            opsQueues.put(eventId, opsQueue);
                        }
                    }
                    opsQueue.add(valueMap);  // 将 OPS 日志添加到队列
                    break;
                default:
                    LogM.d("AbstractLogPusher", "eventType is other");
                    break;
            }
            LogM.w(getTag(), "analyticsInstance is not init.");
            return;
        }

        // 刷新待发送事件
        flushPendingEvents();
        // By this point buffered events have been sent, so they reach the SDK ahead of the current
        // one. The log label reads REPORT_TYPE_OPS for any non-zero type.
        LogM.d(getTag(),
                "analyticsInstance.onEvent(), reportType is " + (reportType == 0 ? "REPORT_TYPE_BI" : "REPORT_TYPE_OPS")
                        + ", eventId is " + eventId + ", valueMap.size() is " + valueMap.size());
        reportEvent(reportType, eventId, valueMap);  // 推送事件
    }

    // 上报 OPS 事件
    public void onOpsEvent(String eventId, LinkedHashMap<String, String> valueMap) {
        onEvent(1, eventId, valueMap);
    }

    // 添加更多扩展参数
    private void addExtraParams(LinkedHashMap<String, String> valueMap, LogRecord logRecord) {
        if (logRecord != null && !TextUtils.isEmpty(logRecord.getExtra06())) {
            valueMap.put("extra_06", logRecord.getExtra06());
        }
        if (logRecord != null && !TextUtils.isEmpty(logRecord.getExtra07())) {
            valueMap.put("extra_07", logRecord.getExtra07());
        }
        if (logRecord != null && !TextUtils.isEmpty(logRecord.getExtra08())) {
            valueMap.put("extra_08", logRecord.getExtra08());
        }
        if (logRecord != null && !TextUtils.isEmpty(logRecord.getExtra09())) {
            valueMap.put("extra_09", logRecord.getExtra09());
        }
        if (logRecord != null && !TextUtils.isEmpty(logRecord.getExtra10())) {
            valueMap.put("extra_10", logRecord.getExtra10());
        }
    }

    // 判断是否允许推送日志
    public boolean isLogPushAllowed(Context context) {
        // Consent is checked only when the policy requires it; in that case a null context counts
        // as not allowed.
        if (!LogPolicy.isConsentRequired()) {
            return true;
        }
        if (context == null) {
            return false;
        }
        return ConsentUtils.isAllowed(context);
    }

    // 构造函数，异步初始化 HiAnalytics
    public AbstractLogPusher() {
        // While the flag is false, every construction enqueues one more task. The single-thread
        // executor runs these tasks one at a time, in submission order.
        if (isInitialized()) {
            return;
        }
        executor.execute(new b_2(2));
    }

    // 推送数据
    private void reportAnalytics() {
        if (!isInitialized()) {
            LogM.d("AbstractLogPusher", "onReport HA init is false");
            return;
        }
        LogM.d("AbstractLogPusher", "analyticsInstance.onReport");
        HmsHiAnalyticsUtils.onReport();  // 上报日志
    }

    // 判断 HiAnalytics 是否已初始化
    public static boolean isInitialized() {
        return initialized;
    }

    // 立即推送
    public void pushNow() {
        // When the SDK is uninitialized, this returns and leaves the buffered events in place for
        // a later drain.
        if (!isInitialized()) {
            LogM.w(getTag(), "analyticsInstance is not init.");
            return;
        }

        // 刷新待发送事件
        flushPendingEvents();
        // 立即推送日志
        reportAnalytics();
        LogM.d(getTag(), "doPushImmediately() successfully.");
    }
}
