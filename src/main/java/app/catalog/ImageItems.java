/*
 * Fills a new Qh.a_2 by running a DefinitionBlock built with 24 on it, then publishes it as items.
 */
package app.catalog;

import app.di12.DefinitionBlock;

public abstract class ImageItems {

    public static final Qh.a_2 items;

    static {
        Qh.a_2 module = new Qh.a_2();
        new DefinitionBlock(24).invoke(module);
        items = module;
    }

}
