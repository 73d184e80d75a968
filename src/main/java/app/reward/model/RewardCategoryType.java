/*
 * Wraps a menu list as a reward state whose equality, hash code and text form all come from that
 * one list; getItems hands the same list back typed as List.
 */
package app.reward.model;

import app.lambdas.HashUtils;

import java.util.List;

public final class RewardCategoryType extends RewardState
{

    /**
     * Declared as Object, but the only constructor accepts a List, so the cast in getItems holds
     * for every instance built here.
     */
    public final Object menu;

    public RewardCategoryType(List menu)
    {
        this.menu = menu;
    }

    /** The menu list (the reward list reads a section's entries as items). */
    public final List getItems()
    {
        return (List)menu;
    }

    public final boolean equals(Object obj)
    {
        if(this != obj)
        {
            if(obj instanceof RewardCategoryType)
            {
                if(menu.equals(((RewardCategoryType) (obj)).menu))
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
        return menu.hashCode();
    }

    public final String toString()
    {
        return HashUtils.appendValue(new StringBuilder("RewardCategoryType(menu="), menu, ")");
    }
}
