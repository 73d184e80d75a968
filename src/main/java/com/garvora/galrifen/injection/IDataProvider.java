/*
 * Contract for supplying a list and reading its items by position and its size.
 */
package com.garvora.galrifen.injection;

import java.util.List;

public interface IDataProvider<T> {
    IDataProvider data(List<T> data);
    T getItem(int position);
    int getCount();
}
