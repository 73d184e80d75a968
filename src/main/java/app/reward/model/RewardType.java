/*
 * Abstract subtype of RewardState that adds no members of its own.
 */
package app.reward.model;

public abstract class RewardType extends RewardState
{}
