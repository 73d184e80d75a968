/*
 * Serves as a single-instance route object for kotlinx.serialization. serializer() calls
 * getCachedSerializer, which reads a lazy value whose initializer calls createSerializer, and
 * createSerializer builds an ObjectSerializer over INSTANCE. Once built, that serializer is
 * reused. equals, hashCode and toString treat every instance of the class as the same value.
 */
package com.galrifen.android.core.navigator;


import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.lang.annotation.Annotation;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;

@Serializable
public final class ChallengeListRedirectToRewardHistoryRoute {

    public static final int $stable = 0;
    public static final ChallengeListRedirectToRewardHistoryRoute INSTANCE = new ChallengeListRedirectToRewardHistoryRoute();

    private ChallengeListRedirectToRewardHistoryRoute() {
    }

    /**
     * PUBLICATION mode lets concurrent first calls each run createSerializer. Only the first
     * stored result is returned from then on.
     */
    private static final Lazy cachedSerializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    // Builds the serializer for this object route.
    private static final KSerializer _init_$_anonymous_() {
        // The serial name is a string literal, so moving or renaming the class does not change it.
        // Decoding through this serializer yields INSTANCE.
        return new ObjectSerializer("com.galrifen.android.core.navigator.ChallengeListRedirectToRewardHistoryRoute", INSTANCE, new Annotation[0]);
    }

    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate$delegate.getValue();
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object of this class counts as equal, which matches the single constant hashCode
        // below.
        if (!(other instanceof ChallengeListRedirectToRewardHistoryRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1012959953;
    }

    @Override
    public String toString() {
        return "ChallengeListRedirectToRewardHistoryRoute";
    }
}
