/*
 * Marker event with no fields, so its type is the whole message.
 */
package com.garvora.galrifen.eventBus;

public class TermsAcceptEventBus {
}
