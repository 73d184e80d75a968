/*
 * Value type holding one list of items; equality, hash code and string form all come from that
 * list, so two instances with equal lists compare equal and share a hash code.
 */
package app.reward.model;

import app.lambdas.HashUtils;

import java.util.List;

public final class RewardBannerType extends RewardState
{

    public final List items;

    public RewardBannerType(List items)
    {
        this.items = items;
    }

    public final boolean equals(Object obj)
    {
        // A different object is equal only when it is also a RewardBannerType whose list equals
        // this one.
        if(this != obj)
        {
            if(obj instanceof RewardBannerType)
            {
                if(items.equals(((RewardBannerType) (obj)).items))
                    return true;
            }
            return false;
        } else
        {
            return true;
        }
    }

    public final int hashCode()
    {
        return items.hashCode();
    }

    public final String toString()
    {
        return HashUtils.appendValue(new StringBuilder("RewardBannerType(items="), items, ")");
    }
}
