package app.di;

import java.util.ArrayList;
import java.util.Collection;

import org.koin.core.module.Module;

import app.ui.util3.m_2;

/** All dependency modules of the app in one list. */
public abstract class ItemRegistry {
    /**
     * Modules are combined in the order RegistryHolder, CoreModule, then OfferModule.
     */
    public static final ArrayList entries =
            m_2.f0(m_2.f0((Collection) new Module().plus(RegistryHolder.module), CoreModule.module), OfferModule.module);
}
