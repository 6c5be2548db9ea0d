/*
 * Method annotation seen only at compilation; its string has no default, so every use must supply
 * one.
 */
package com.zennera.autoprefs.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.SOURCE)
@SuppressWarnings("unused")
public @interface PrefKey {
    String value();
}
