/*
 * Runtime field marker that exempts a field from the index requirement in SoapKvmSerializable's
 * constructor.
 */
package com.garvora.android.tool.soapdatareader.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SoapIgnore {
}
