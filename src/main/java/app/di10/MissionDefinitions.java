/*
 * Builds one module list when the class loads. It joins the mission definitions registry with
 * ServiceModule's module and then StoreModule's, in that order.
 */
package app.di10;

import app.ui.util3.CollectionsKt;

import module.ModuleRegistry;

import java.util.ArrayList;
import java.util.Collection;

public abstract class MissionDefinitions {
    public static final ArrayList ALL_MISSIONS = CollectionsKt.plus(CollectionsKt.plus((Collection) new ModuleRegistry().combineWith(MissionDefinitionsLoader.DEFINITIONS), ServiceModule.module), StoreModule.module);
}
