/*
 * Pairs one question with its answer as plain public strings without serialization keys.
 */
package com.garvora.galrifen.mvpvm.model;

public class FAQModel {

    public String question;
    public String answer;

}
