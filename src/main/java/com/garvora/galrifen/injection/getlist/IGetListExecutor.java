/*
 * Contract for loading a list, stopping a load, reading items and tracking one selected position.
 */
package com.garvora.galrifen.injection.getlist;

import java.util.List;

public interface IGetListExecutor<T> {
    void getList();
    void stop();
    List<T> list();
    T get(int position);
    T select(int position);
    T getCurrentItem();
    int getCurrentIndex();
    void clearList();
}
