/*
 * A runtime-retained javax.inject qualifier for fields, methods and parameters that separates one
 * injected value from others of its type.
 */
package org.vallavex.bramble.api.plugin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface TorSocksPort {
}
