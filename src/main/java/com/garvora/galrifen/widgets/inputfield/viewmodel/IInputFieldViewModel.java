/*
 * Minimal contract the holder uses: read and write a typed value plus an int tag.
 */
package com.garvora.galrifen.widgets.inputfield.viewmodel;

public interface IInputFieldViewModel<T> {
    IInputFieldViewModel type(int type);
    IInputFieldViewModel value(T value);
    T value();
    int type();
}
