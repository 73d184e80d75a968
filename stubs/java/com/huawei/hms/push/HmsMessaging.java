// Stands in for Huawei's push messaging (HMS Core is not on this host): topic subscriptions are
// kept in memory, and each request completes successfully at once.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class HmsMessaging {
    private static final Set<String> TOPICS = ConcurrentHashMap.newKeySet();

    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    public Task<Void> subscribe(String topic) {
        TOPICS.add(topic);
        return new Task<>(true);
    }

    public Task<Void> unsubscribe(String topic) {
        TOPICS.remove(topic);
        return new Task<>(true);
    }
}
