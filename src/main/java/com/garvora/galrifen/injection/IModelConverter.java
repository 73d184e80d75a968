/*
 * Contract for converting models of type M into view models of type VM, from varargs or a list.
 */
package com.garvora.galrifen.injection;

import java.util.List;

public interface IModelConverter<M, VM> {
    List<VM> convert(M... list);
    List<VM> convert(List<M> list);
}
