/*
 * Stand-in for the maker's null-safety annotation library: the one annotation that the
 * project's classes carry, with the meaning its name gives.
 */
package org.vallavex.nullsafety;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

/**
 * Parameters, fields and return values of the annotated type are non-null
 * unless annotated otherwise.
 */
@Documented
@Nonnull
@TypeQualifierDefault({ElementType.METHOD, ElementType.PARAMETER,
		ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface NotNullByDefault {
}
