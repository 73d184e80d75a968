/*
 * Contract for items that expose an int sequence number and a long publication date.
 */
package com.garvora.galrifen.mvpvm.model;

public interface ISequenceModel {
    int sequenceNumber();
    long publicDate();
}
