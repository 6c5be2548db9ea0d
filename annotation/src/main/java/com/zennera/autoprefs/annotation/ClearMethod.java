/*
 * Marker with no elements, for methods; SOURCE retention means only compile-time annotation
 * processing can read it.
 */
package com.zennera.autoprefs.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.SOURCE)
@SuppressWarnings("unused")
public @interface ClearMethod {
}
