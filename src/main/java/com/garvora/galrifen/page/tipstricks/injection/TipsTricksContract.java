/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.garvora.galrifen.page.tipstricks.injection;

public class TipsTricksContract {
}
