/*
 * Builds, once per class load, a table from each CallbackName ordinal to a case number 1 to 5:
 * ON_CONFIGURE 1, ON_CREATE 2, ON_UPGRADE 3, ON_DOWNGRADE 4, ON_OPEN 5. A switch can then branch
 * on those fixed numbers. Any constant not mapped keeps 0.
 */
package sqlite.statement;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper$OpenHelper$CallbackName;

/** Maps callback names to switch case indices. */
public abstract class CallbackNameSwitchMap {
    public static final int[] $SwitchMap$androidx$sqlite$db$framework$FrameworkSQLiteOpenHelper$OpenHelper$CallbackName;

    static {
        // Sizing by values().length makes every ordinal a valid index, including for constants not
        // listed below.
        int[] map = new int[FrameworkSQLiteOpenHelper$OpenHelper$CallbackName.values().length];
        try {
            // The NoSuchFieldError catch lets the table still build if this constant is missing
            // from the enum at run time; its slot then stays 0.
            map[FrameworkSQLiteOpenHelper$OpenHelper$CallbackName.ON_CONFIGURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FrameworkSQLiteOpenHelper$OpenHelper$CallbackName.ON_CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FrameworkSQLiteOpenHelper$OpenHelper$CallbackName.ON_UPGRADE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FrameworkSQLiteOpenHelper$OpenHelper$CallbackName.ON_DOWNGRADE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FrameworkSQLiteOpenHelper$OpenHelper$CallbackName.ON_OPEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$sqlite$db$framework$FrameworkSQLiteOpenHelper$OpenHelper$CallbackName = map;
    }
}
