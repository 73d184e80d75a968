package com.cyneno.android.tool.data.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Date pattern for a String, long or Date field that Xson fills; empty parts take the defaults.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DateFormat {
    String format();

    String timezone() default "";

    String lang() default "";

    String country() default "";
}
