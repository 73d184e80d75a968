/*
 * Flow collector that keeps a running step total. Each emitted number is stored in the map under
 * the repository counter's current count, and then every entry from key 0 up to that count is
 * summed. The sum is pushed into the steps state holder. Both kinds behave the same. The map is
 * passed in, so whoever supplies it decides how long the per-index values persist.
 */
package app.callbacks;

import app.reward.repository.RewardRepository;

import composeruntime.IntStateHolder;

import app.flow.internal.ValueCollector;

import kotlin.coroutines.Continuation;

import java.util.Map;

import kotlin.Unit;

public final class HomeStepCounter implements ValueCollector {
    public final RewardRepository rewardRepository;
    public final IntStateHolder steps;
    public final Map map;
    public final int kind;

    public HomeStepCounter(Map map, RewardRepository rewardRepository, IntStateHolder steps, int kind) {
        this.kind = kind;
        this.map = map;
        this.rewardRepository = rewardRepository;
        this.steps = steps;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // The emitted value must be a Number, or the cast throws.
                int intValue = ((Number) value).intValue();
                Integer steps = new Integer(intValue);
                int index = this.rewardRepository.cache.counter.count();
                Integer value_0 = new Integer(index);
                // A second emit at the same counter index replaces the earlier value rather than
                // adding to it. For example, 40 then 60 at index 2 leaves 60 stored.
                this.map.put(value_0, steps);
                // The counter is read a second time, and the sum uses this reading.
                int index_0 = this.rewardRepository.cache.counter.count();
                int count = 0;
                // Sum the stored values of every index up to the current one.
                if (index_0 >= 0) {
                    for (int i = 0; ; i++) {
                        Integer value_1 = (Integer) this.map.get(new Integer(i));
                        // Indexes with no stored value add 0. For example, the map {0:100, 2:30}
                        // with count 2 sums to 100 + 0 + 30 = 130.
                        count += value_1 != null ? value_1.intValue() : 0;
                        if (i == index_0) break;
                    }
                }
                // If the count is negative the loop is skipped, so 0 is published even though the
                // value was still stored.
                this.steps.update(count);
                return Unit.INSTANCE;
            }
        }
        int intValue = ((Number) value).intValue();
        Integer steps = new Integer(intValue);
        int index = this.rewardRepository.cache.counter.count();
        Integer value_0 = new Integer(index);
        this.map.put(value_0, steps);
        int index_0 = this.rewardRepository.cache.counter.count();
        int count = 0;
        if (index_0 >= 0) {
            for (int i = 0; ; i++) {
                Integer value_1 = (Integer) this.map.get(new Integer(i));
                count += value_1 != null ? value_1.intValue() : 0;
                if (i == index_0) break;
            }
        }
        this.steps.update(count);
        return Unit.INSTANCE;
    }
}
