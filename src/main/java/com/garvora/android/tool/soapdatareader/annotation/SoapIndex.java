/*
 * Runtime field annotation carrying an integer position, which SoapKvmSerializable's constructor
 * uses as the key of its field map.
 */
package com.garvora.android.tool.soapdatareader.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SoapIndex {
    int index();
}
