/*
 * Marks a type for compile-time processing only; SOURCE retention keeps it out of the class file.
 */
package com.zennera.autoprefs.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
@SuppressWarnings("unused")
public @interface AutoPrefs {
    String value() default "";
}
