/*
 * Meta-annotation for annotation types; CLASS retention stores it in class files but hides it from
 * runtime reflection.
 */
package com.zennera.autoprefs.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.CLASS)
@SuppressWarnings("unused")
public @interface PrefDefaultValue {
    String[] value();
}
