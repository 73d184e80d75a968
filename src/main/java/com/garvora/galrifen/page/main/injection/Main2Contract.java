/*
 * Declares an empty class with no members.
 */
package com.garvora.galrifen.page.main.injection;

public class Main2Contract {
}
